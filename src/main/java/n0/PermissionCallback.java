/*
 * Receives the splash screen's permission result and either moves on to the gallery or turns the
 * splash switch back off.
 */
package n0;

import android.content.Intent;
import android.widget.Switch;

import androidx.activity.result.ActivityResultCallback;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;
import com.landeza.gifconverter.ui.splash.ActivitySplash;

import java.util.Map;

/**
 * The splash screen's permission result (kind 2): granted opens the gallery and closes the
 * splash; denied turns the switch back off.
 */
public final class PermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final ActivitySplash activity;

    public PermissionCallback(int kind, ActivitySplash activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        ActivitySplash splash = this.activity;
        // The map passed in is never read; the branch is chosen by com.bumptech.glide.c_2.s on the
        // splash activity. In the other branch, a splash without a binding leaves its switch as it
        // is.
        if (com.bumptech.glide.c_2.s(splash, com.bumptech.glide.c_2.k())) {
            // The gallery is started before finish, so Back from the gallery does not return to
            // the splash.
            splash.startActivity(new Intent(splash, ActivityGallery.class));
            splash.finish();
        } else if (splash.binding != null) {
            ((Switch) splash.binding.secondView).setChecked(false);
        }
    }
}
