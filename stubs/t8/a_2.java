// Stand-in for the premium helper's logger (t8.a_2, a Timber-like facade): writes to android.util.Log.
package t8;

import android.util.Log;

public final class a_2 {
    public static void a(String message, Object... args) {
        Log.d("PremiumHelper", String.format(message, args));
    }
}
