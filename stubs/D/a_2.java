// Stand-in for the premium helper's colour helper (D.a_2): resolves a colour resource through androidx core.
package D;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
