/*
 * Launches the settings activity and checks that a visible SettingFragment sits in
 * setting_container and that the back button finishes the activity.
 */
package com.landeza.gifconverter.ui.setting;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;

import com.landeza.gifconverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import x3.SettingFragment;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {
    @Test
    public void showsTheSettingFragmentInItsContainerAndBackCloses() {
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        Fragment shown = setting.getSupportFragmentManager().findFragmentById(R.id.setting_container);
        assertTrue(shown instanceof SettingFragment);
        // The fragment's root view must be a direct child of the container, not just present
        // somewhere in the layout.
        assertSame(setting.findViewById(R.id.setting_container), shown.getView().getParent());
        assertTrue(shown.getView().isShown());

        setting.findViewById(R.id.btn_back).performClick();
        assertTrue(setting.isFinishing());
    }
}
