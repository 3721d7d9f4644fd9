// Stand-in: the shrunken name of kotlin.jvm.internal.Intrinsics (served kotlin-stdlib); hands on to it.
package m7;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
