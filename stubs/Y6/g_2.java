// Stand-in: the shrunken name of kotlin.ResultKt (served kotlin-stdlib); b is throwOnFailure.
package Y6;

import kotlin.ResultKt;

public final class g_2 {
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
