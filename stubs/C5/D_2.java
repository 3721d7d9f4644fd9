// Stand-in: the shrunken name of androidx lifecycle's LifecycleOwnerKt (served lifecycle-runtime-ktx); hands on to it.
package C5;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class D_2 {
    public static LifecycleCoroutineScope d(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
