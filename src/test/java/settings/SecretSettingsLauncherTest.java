/*
 * Checks that SecretSettingsLauncher, used from the settings activity without access granted,
 * starts no activity.
 */
package settings;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.landeza.gifconverter.ui.setting.ActivitySetting;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecretSettingsLauncherTest {
    @Test
    public void withoutGrantedAccessTheSecretSettingsDoNotOpen() throws InterruptedException {
        ActivitySetting host = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        SecretSettingsLauncher launcher = new SecretSettingsLauncher(host);
        // runBlocking lets Java call the suspending openSecretSettingActivity. The lambda receives
        // the scope and a continuation, which is passed as the function's last argument, and the
        // call blocks until it completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> launcher.openSecretSettingActivity(done));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
