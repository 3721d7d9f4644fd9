// Stand-in for the premium helper's secret-settings access check: the library's grant is not rebuilt, so access is always refused.
package security;

import android.content.Context;

public final class SecretSettingsAccess {
    public static boolean isGranted(Context context) {
        return false;
    }
}
