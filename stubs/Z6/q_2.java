// Stand-in: the shrunken name of kotlin.collections.CollectionsKt (served kotlin-stdlib); Z is toList.
package Z6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    public static <T> List<T> Z(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
