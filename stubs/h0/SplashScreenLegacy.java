// Stand-in: androidx.core.splashscreen.SplashScreen.Impl (core-splashscreen is not served): the splash is the launch theme's window; install switches the activity to the theme its postSplashScreenTheme attribute names.
package h0;

import android.app.Activity;
import android.util.TypedValue;

import com.landeza.gifconveter.R;

public class SplashScreenLegacy {
    public final Activity activity;

    public SplashScreenLegacy(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads only postSplashScreenTheme; the library's install also reads the splash background and
     * icon.
     */
    public void install() {
        TypedValue typedValue = new TypedValue();
        if (activity.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            activity.setTheme(typedValue.resourceId);
        }
    }
}
