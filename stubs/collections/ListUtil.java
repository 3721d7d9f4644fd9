// Stand-in: a renamed kotlin.collections.CollectionsKt (served kotlin-stdlib); asList is listOf.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtil {
    public static <T> List<T> asList(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
