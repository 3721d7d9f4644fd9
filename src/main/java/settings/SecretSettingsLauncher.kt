/*
 * Starts the secret settings screen, but only when SecretSettingsAccess grants access for the
 * wrapped activity, and otherwise the call does nothing.
 */
package settings

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import security.SecretSettingsAccess

class SecretSettingsLauncher(private val activity: AppCompatActivity) {
    suspend fun openSecretSettingActivity() {
        if (SecretSettingsAccess.isGranted(activity)) {
            activity.startActivity(Intent(activity, PhSecretSettingsActivity::class.java))
        }
    }
}
