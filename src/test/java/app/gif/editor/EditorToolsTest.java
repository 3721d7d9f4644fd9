/*
 * Robolectric tests for the GIF editor's tool pages inside the media viewer activity: trim, export
 * options with its frame picker sheet, and the tool picker. Each test writes a GIF into a
 * temporary folder and opens the viewer on it with the static helpers of
 * ActivityMediaViewerExTest. It then taps a tool row and drives the page's views directly, idling
 * the main looper after clicks that post work. Results are checked both on the page's views and on
 * the activity's view model (trimRange, toggleState, framePickerShown, gifMeta), which the pages
 * share.
 */
package app.gif.editor;

import static android.os.Looper.getMainLooper;
import static com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerExTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.trim.RangeEditFragment;

import com.landeza.gifconverter.media.view.GIFView;
import com.landeza.gifconverter.ui.gallery.ActivityGallery;
import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerEx;
import com.landeza.gifconverter.widget.VideoRangeSlider;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import model.GifMeta;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import views.TrimBinding;

@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {
    /**
     * Each test gets a fresh folder for its GIF.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Row 0 of the first tool fragment's list leads to the trim page at toolFragments index 1, and
     * row 1 to export options at index 2, as the tests below expect.
     */
    public ActivityMediaViewerEx openOnTool(int row) throws Exception {
        ActivityMediaViewerEx activity = open(write(tmp.newFile("a.gif"), gif(10, 20, 30)));
        clickRow(((ToolListFragment) activity.toolFragments.get(0)).binding.rvTools, row);
        return activity;
    }

    /**
     * Sends a down at from, then a move and an up at to, all with one timestamp and at y = 10, so
     * the slider sees a single drag between two x positions.
     */
    public static void drag(VideoRangeSlider slider, float from, float to) {
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int action : actions) {
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now, action, action == MotionEvent.ACTION_DOWN ? from : to, 10, 0));
        }
    }

    /**
     * A whole three-frame clip reads "1 3 3".
     */
    public static String labels(TrimBinding binding) {
        return binding.trimStart.getText() + " " + binding.trimStop.getText() + " " + binding.trimLength.getText();
    }

    /** Types a 1-based range into the dialog the trim page opens and applies it. */
    public static void typeRange(ActivityMediaViewerEx activity, TrimBinding trim, String start, String end) {
        // Clicking the start label opens the range dialog; it can be found under the "rangeEdit"
        // tag only after the looper has run.
        trim.trimStart.performClick();
        shadowOf(getMainLooper()).idle();
        RangeEditFragment edit = (RangeEditFragment) activity.getSupportFragmentManager().findFragmentByTag("rangeEdit");
        edit.binding.startText.setText(start);
        edit.binding.endText.setText(end);
        // In these tests cancelButton is the button that applies the typed range; idling lets the
        // result reach the page and the view model.
        edit.binding.cancelButton.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void trimStartsAtWholeClipAndFollowsSliderAndTypedRange() throws Exception {
        ActivityMediaViewerEx activity = openOnTool(0);
        TrimFragment trim = (TrimFragment) activity.toolFragments.get(1);
        TrimBinding binding = trim.binding;
        VideoRangeSlider slider = binding.rangeSlider;
        // The labels are 1-based, frames 1 to 3 and three long, while the slider counts 2 ticks
        // between indices 0 and 2.
        assertEquals("1 3 3", labels(binding));
        assertEquals(2, slider.tickCount);
        assertEquals(0, slider.rangeStart);
        assertEquals(2, slider.rangeEnd);
        assertEquals(3, binding.framesList.getAdapter().getItemCount());

        // Moving the start handle one tick right drops index 0, leaving 0-based indices 1 and 2
        // and the labels "2 3 2".
        drag(slider, slider.tickX(0), slider.tickX(1));
        assertEquals("2 3 2", labels(binding));
        assertEquals(List.of(1, 2), activity.getViewModel().trimRange.getValue().getFrameIndices());
        // Moving the end handle back from tick 2 to tick 1 leaves only index 1.
        drag(slider, slider.tickX(2), slider.tickX(1));
        assertEquals("2 2 1", labels(binding));
        assertEquals(List.of(1), activity.getViewModel().trimRange.getValue().getFrameIndices());
        // The preview now loops over frame 2 alone.
        GIFView view = find(activity, GifEditorFragment.class).binding.gifView;
        Set<Integer> shown = new TreeSet<>();
        // Advances the preview twelve times by 100 and collects each current frame; with a
        // one-frame range, only index 1 may appear.
        for (int i = 0; i < 12; i++) {
            tick(view, 100);
            shown.add(view.currentFrame);
        }
        assertEquals(Set.of(1), shown);

        typeRange(activity, binding, "1", "3");
        // No toast has been shown since the test began, so a valid range raised none.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(0, 1, 2), activity.getViewModel().trimRange.getValue().getFrameIndices());
        assertEquals("1 3 3", labels(binding));
        assertEquals(2, slider.rangeEnd);
        // A start below 1, an end past the last frame, a start after the end, and an empty start.
        String[][] refused = {{"0", "2"}, {"2", "4"}, {"3", "2"}, {"", "2"}};
        for (String[] typed : refused) {
            // Resetting first makes the toast check see only this attempt.
            ShadowToast.reset();
            typeRange(activity, binding, typed[0], typed[1]);
            assertEquals("Invalid frame range", ShadowToast.getTextOfLatestToast());
            assertEquals(List.of(0, 1, 2), activity.getViewModel().trimRange.getValue().getFrameIndices());
        }
    }

    @Test
    public void exportOptionsSelectFramesInThePickerAndSetTheOption() throws Exception {
        ActivityMediaViewerEx activity = openOnTool(1);
        ExportOptionsFragment options = (ExportOptionsFragment) activity.toolFragments.get(2);
        // giphyText shows how many frames are selected, and all three start selected.
        assertEquals("3", options.binding.giphyText.getText().toString());
        assertEquals(List.of(0, 1, 2), activity.getViewModel().toggleState.getValue().selectedIndices);

        options.binding.giphyRow.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getViewModel().framePickerShown.getValue());
        FramePickerSheet sheet = (FramePickerSheet) options.getChildFragmentManager().getFragments().get(0);
        assertEquals(3, sheet.binding.sheetRecycler.getAdapter().getItemCount());
        assertEquals("3", sheet.binding.sheetSelectedCount.getText().toString());
        // Tapping row 1 turns index 1 off, and both the sheet and the options page show the new
        // count.
        clickRow(sheet.binding.sheetRecycler, 1);
        assertEquals("2", sheet.binding.sheetSelectedCount.getText().toString());
        assertEquals(List.of(0, 2), activity.getViewModel().toggleState.getValue().selectedIndices);
        assertEquals("2", options.binding.giphyText.getText().toString());
        // selectAll selects every frame when some are off and clears them all when every one is
        // on.
        sheet.binding.selectAll.performClick();
        assertEquals("3", sheet.binding.sheetSelectedCount.getText().toString());
        assertEquals(List.of(0, 1, 2), activity.getViewModel().toggleState.getValue().selectedIndices);
        sheet.binding.selectAll.performClick();
        assertEquals("0", sheet.binding.sheetSelectedCount.getText().toString());
        assertTrue(activity.getViewModel().toggleState.getValue().selectedIndices.isEmpty());
        // Dismissing the sheet sets framePickerShown back to false.
        sheet.dismiss();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.getViewModel().framePickerShown.getValue());

        options.binding.radioYes.performClick();
        assertEquals(1, activity.getViewModel().toggleState.getValue().mode);
        options.binding.radioNo.performClick();
        assertEquals(0, activity.getViewModel().toggleState.getValue().mode);
    }

    @Test
    public void toolPickerListsSelectsAndPreviewsTheFirstGifAndAddReturnsToGallery() throws Exception {
        File file = tmp.newFile("p.gif");
        Uri uri = write(file, gif(10, 10, 10));
        ActivityMediaViewerEx activity = open(uri);
        // gifMeta starts as a new GifMeta, so the width, height and size checked below are what
        // the picker filled in.
        activity.getViewModel().gifMeta.setValue(new GifMeta());
        ToolPickerFragment picker = new ToolPickerFragment();
        // commitNow attaches the picker at once, before the looper is idled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
        shadowOf(getMainLooper()).idle();

        assertEquals(1, picker.adapter.getItemCount());
        assertTrue(picker.selectedItem.selected);
        assertEquals(uri, picker.selectedItem.uri);
        // The preview drawable can appear only later, so this polls for up to 300 rounds of 10 ms,
        // idling the looper each time.
        for (int i = 0; i < 300 && picker.binding.previewView.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(picker.binding.previewView.getDrawable());
        GifMeta meta = activity.getViewModel().gifMeta.getValue();
        assertEquals(2, meta.width);
        assertEquals(2, meta.height);
        assertEquals(file.length(), meta.sizeBytes);

        picker.binding.addGifBtn.performClick();
        assertEquals(ActivityGallery.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
