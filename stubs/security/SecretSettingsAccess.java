// Stand-in for the premium helper's secret-settings access check: granted only by a grant stored for this app; nothing here grants it.
package security;

import android.content.Context;

public final class SecretSettingsAccess {
    public static boolean isGranted(Context context) {
        return context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)
                .getBoolean("secret_settings_access", false);
    }
}
