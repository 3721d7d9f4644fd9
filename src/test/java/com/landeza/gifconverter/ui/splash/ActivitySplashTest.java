/*
 * Checks the splash screen's storage gate. Without the two media-read permissions, a permission
 * layout's switch requests them, and only a grant starts ActivityGallery and finishes the splash.
 * With them already granted, the splash goes straight to the gallery. The answer helper replays
 * the platform's permission result so the activity's own result handling runs.
 */
package com.landeza.gifconverter.ui.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import com.landeza.gifconverter.R;
import com.landeza.gifconverter.ui.gallery.ActivityGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {
    /**
     * Both permissions are requested together and in this order; answer() asserts exactly this
     * array.
     */
    static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};

    /** Answers the request in flight the way the platform delivers it. */
    private static void answer(ActivitySplash splash, int result) {
        PermissionsRequest ask = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(MEDIA, ask.requestedPermissions);
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED. On a grant the application must
        // also hold the permissions, so later self-checks agree with the delivered result.
        if (result == 0) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        // The request records a started activity. Clearing it leaves getNextStartedActivity to
        // report only what the splash starts afterwards.
        shadowOf(splash).clearNextStartedActivities(); // the system's request screen
        // Calling Activity's hidden dispatchRequestPermissionsResult with the names and results
        // extras routes the answer to the activity's own handler, as a real response would. Both
        // permissions get the same result code.
        ReflectionHelpers.callInstanceMethod(Activity.class, splash, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, ask.requestCode), ClassParameter.from(Intent.class, new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", MEDIA)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result, result})));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutStorageTheSwitchAsksForTheMediaPermissionsAndOnlyAGrantOpensTheGallery() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertTrue(splash.findViewById(R.id.permissionLayout).isShown());
        Switch toggle = splash.findViewById(R.id.switchBtn);
        assertTrue(toggle.isShown());
        assertNull(shadowOf(splash).getLastRequestedPermission());

        toggle.performClick();
        // A denial reverts the switch and starts nothing, so the user can tap again.
        answer(splash, -1);
        assertFalse(toggle.isChecked());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        toggle.performClick();
        answer(splash, 0);
        Intent gallery = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityGallery.class.getName(), gallery.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withStorageItOpensTheGalleryAndFinishes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Intent gallery = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityGallery.class.getName(), gallery.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // With the grant already in place, the permission layout is never inflated.
        assertNull(splash.findViewById(R.id.permissionLayout));
    }
}
