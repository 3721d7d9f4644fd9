// Stand-in: a renamed kotlin.collections.CollectionsKt (served kotlin-stdlib); arrayListOf hands on to it.
package lists;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ListUtil {
    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
