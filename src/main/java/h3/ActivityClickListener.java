/*
 * Routes a click by kind: 5 finishes the held activity, 6 launches the splash screen's permission
 * launcher with the value of com.bumptech.glide.c_2.k(), and any other kind does nothing.
 */
package h3;

import android.app.Activity;
import android.view.View;

import com.landeza.gifconverter.ui.splash.ActivitySplash;

/**
 * Clicks of the start screens: kind 5 closes the screen, kind 6 asks for the storage permissions
 * from the splash screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActivityClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5:
                this.activity.finish();
                return;
            case 6:
                ((ActivitySplash) this.activity).permissionLauncher.launch(com.bumptech.glide.c_2.k());
                return;
        }
    }
}
