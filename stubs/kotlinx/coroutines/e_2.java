// Stand-in: the shrunken name of kotlinx.coroutines.BuildersKt (served kotlinx-coroutines-core); b is launch$default with the start argument left out (always the default start): mask bit 1 means the default (empty) context.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class e_2 {
    public static Job b(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
