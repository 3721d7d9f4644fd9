/*
 * Exercises the listener classes' remaining modes. Each listener is built with a target and a mode
 * number and then clicked, and the test checks the effect on that target. Callback targets append
 * letters to one list, so a single assertion checks both that they ran and in what order. The date
 * picker and state store cases inspect the toggle view and the stored state instead.
 */
package ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import app.rate.ui.MultiActionClickListener;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.landeza.gifconverter.ui.setting.ActivitySetting;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import state.StateController;
import state.StateStore;
import state.UiState;

/** Issue 7: the shared listeners' remaining modes, each through its own target. */
@RunWith(RobolectricTestRunner.class)
public class SharedListenerModesTest {

    @Test
    public void remainingModesRunTheirTargets() {
        ActivitySetting host = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        List<String> ran = new ArrayList<>();

        // GalleryTenorClickListener / GalleryGiphyClickListener default: y5.a_2's two callbacks.
        y5.a_2 choice = new y5.a_2(host, () -> ran.add("c"), () -> ran.add("d"));
        choice.show();
        // The first and second children of the content view's first child are clicked in order,
        // which runs the callbacks adding c and then d.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) choice.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(0).performClick();
        buttons.getChildAt(1).performClick();

        // MultiActionClickListener default: the text field's end-icon action.
        new MultiActionClickListener((com.google.android.material.textfield.m_2) () -> ran.add("u"), 4).onClick(null);
        assertEquals(List.of("c", "d", "u"), ran);

        // ActionClickListener kind 2: the date picker's input mode toggles, and back.
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().build();
        picker.show(host.getSupportFragmentManager(), "date");
        // Idling lets the dialog fragment create its view before requireView is called.
        shadowOf(getMainLooper()).idle();
        View toggle = picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle);
        CharSequence calendarMode = toggle.getContentDescription();
        // Mode 2 flips the picker's input mode: the toggle becomes checked and its description
        // changes. A second click returns it to unchecked.
        new ActionClickListener(picker, 2).onClick(toggle);
        shadowOf(getMainLooper()).idle();
        assertTrue(((Checkable) toggle).isChecked());
        assertNotEquals(calendarMode, toggle.getContentDescription());
        new ActionClickListener(picker, 2).onClick(toggle);
        assertFalse(((Checkable) toggle).isChecked());

        // ActionClickListener default: the stored state becomes a copy with the flag set.
        Object extra = new Object();
        StateStore store = new StateStore(new UiState(false, 1, 2, "t", extra));
        // Mode 3 replaces store.current with a copy whose flag is true while the other fields keep
        // their values. extra is the same object, not a duplicate.
        new ActionClickListener(new StateController(store), 3).onClick(null);
        UiState copy = store.current;
        assertTrue(copy.flag);
        assertEquals(1, copy.first);
        assertEquals(2, copy.second);
        assertEquals("t", copy.text);
        assertSame(extra, copy.extra);
    }
}
