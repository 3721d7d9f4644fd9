// Stand-in for the premium helper's premium offer screen (O6.c_2): a plain screen, no billing.
package O6;

import android.app.Activity;
import android.content.Intent;

public class c_2 extends Activity {
    public static final a_2 h = new a_2();

    /** Companion: opens the offer with its source and theme. */
    public static final class a_2 {
        public static void a(Activity activity, String source, int theme) {
            Intent intent = new Intent(activity, c_2.class);
            intent.putExtra("source", source);
            intent.putExtra("theme", theme);
            activity.startActivity(intent);
        }
    }
}
