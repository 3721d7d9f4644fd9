// Stand-in: the one static helper of the shrinker's merge G5.z_2 that no library call does: whether
// androidx core's ActivityCompat advises a rationale for any of the permissions.
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionRationale {
    public static boolean shouldShowForAny(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
