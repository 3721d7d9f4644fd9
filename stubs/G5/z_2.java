// Stand-in: the shrinker's merge of static helpers: y is the permission requester's rationale check (androidx core's ActivityCompat), n and p are Glide's Preconditions.checkNotNull.
package G5;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.util.Preconditions;

public final class z_2 {
    public static boolean y(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static <T> T n(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T p(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
