// Stand-in: a renamed androidx.lifecycle.LifecycleOwnerKt (served lifecycle-runtime-ktx); scopeOf is lifecycleScope.
package lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleScopes {
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
