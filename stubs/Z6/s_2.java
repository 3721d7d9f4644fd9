// Stand-in: the shrunken name of kotlin.collections.EmptyList (served kotlin-stdlib); c is its instance.
package Z6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    public static final List c = CollectionsKt.emptyList();
}
