// Stand-in: androidx.core.splashscreen.SplashScreen.Impl31 (core-splashscreen is not served): on API 31 and up the platform draws the splash; install, as before, moves the activity to its post-splash theme.
package h0;

import android.app.Activity;

public final class SplashScreenApi31 extends SplashScreenLegacy {
    public SplashScreenApi31(Activity activity) {
        super(activity);
    }
}
