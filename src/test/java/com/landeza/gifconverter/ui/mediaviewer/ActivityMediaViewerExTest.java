/*
 * Runs ActivityMediaViewerEx under Robolectric against tiny GIFs built in memory and written into
 * a per-test temporary folder. The open helper launches the viewer with the GIF media type and
 * polls until the view model publishes gifMeta. The tick helper advances time and drains the
 * loopers so playback and labels update. The text, find and clickRow helpers read the UI back,
 * locate fragments and drive the tool list. The tests cover playback, pause and seek, the info
 * sheet, paging to the tools and back, the exit confirmation and the result it returns, and
 * rejection of a non-GIF file.
 */
package com.landeza.gifconverter.ui.mediaviewer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.gif.editor.ExportInfoSheet;
import app.gif.editor.GifEditorFragment;
import app.gif.editor.ToolListFragment;
import app.media.MediaType;
import app.trim.OptionsFragment;

import com.landeza.gifconverter.R;
import com.landeza.gifconverter.media.view.GIFView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import model.GifMeta;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityMediaViewerExTest {
    /**
     * Each test gets a fresh folder that JUnit deletes afterwards, so files written by one test
     * never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A 2x2 GIF89a of 4 colours, one frame per delay (1/100 s); frame f's pixels are colours f..f+3. */
    public static byte[] gif(int... delays) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The fixed header is written once and everything after it repeats per frame, so the frame
        // count equals the number of delays passed in.
        out.writeBytes(new byte[]{'G', 'I', 'F', '8', '9', 'a', 2, 0, 2, 0, (byte) 0x81, 0, 0,
                0, 0, 0, -1, 0, 0, 0, -1, 0, 0, 0, -1});
        for (int f = 0; f < delays.length; f++) {
            // The delay goes out little-endian in two bytes, so 300 is written as 44 then 1; bits
            // above the low 16 are not kept.
            out.writeBytes(new byte[]{0x21, (byte) 0xF9, 4, 0, (byte) delays[f], (byte) (delays[f] >> 8), 0, 0,
                    0x2C, 0, 0, 0, 0, 2, 0, 2, 0, 0, 2, 4});
            // 3-bit LZW codes, uncompressed: a clear code (4) before each pixel, then end (5).
            long bits = 5L << 24;
            for (int p = 0; p < 4; p++) {
                // Each pixel takes six bits: the clear code in the low three and the colour index
                // above it. For frame 1, pixel 3 the index is (1+3)%4 = 0, so 4 | 0<<3 = 4 is
                // shifted left by 18.
                bits |= (4L | (long) ((f + p) % 4) << 3) << 6 * p;
            }
            // Only the low four bytes are written, which is enough for the 27 bits in use: four
            // 6-bit pixels plus the 3-bit end code.
            for (int b = 0; b < 4; b++) {
                out.write((int) (bits >> 8 * b));
            }
            out.write(0);
        }
        out.write(0x3B);
        return out.toByteArray();
    }

    /**
     * The stream is closed before the Uri is returned, so the viewer always reads the complete
     * data.
     */
    public static Uri write(File file, byte[] data) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return Uri.fromFile(file);
    }

    /** Opens the viewer as the gallery does and waits for the decoding worker. */
    public static ActivityMediaViewerEx open(Uri uri) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMediaViewerEx.class)
                .setData(uri).putExtra("EXTRA_MEDIA_TYPE", MediaType.MEDIA_GIF);
        ActivityMediaViewerEx activity = Robolectric.buildActivity(ActivityMediaViewerEx.class, intent).setup().get();
        // setup() returns before the decoding worker is done. The loop polls up to 1000 times at
        // 10 ms, about 10 s, and idles the main looper each time so posted results are delivered.
        // It stops early once gifMeta is set, or once the activity finishes on bad input.
        for (int i = 0; i < 1000 && activity.getViewModel().gifMeta.getValue() == null && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return activity;
    }

    public static void tick(GIFView view, long ms) {
        // Moving the main clock forward fires any due frame-advance callbacks. The render thread's
        // looper is then drained so queued frames run, and the main looper again so results posted
        // back reach the UI.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
        shadowOf(view.renderThread.getLooper()).idle();
        shadowOf(getMainLooper()).idle();
    }

    public static String text(View view) {
        // Every TextView's text ends with '|', so a caller can match a whole row with
        // contains(line + "|"). Children are visited depth-first in layout order.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // Views that are neither TextView nor ViewGroup add nothing, because the instanceof check
        // in the loop condition ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    public static <T extends Fragment> T find(ActivityMediaViewerEx activity, Class<T> type) {
        // Returns the first added fragment of that type, or null if none is added. Only the
        // activity's own fragment manager is searched.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    public static void clickRow(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out, so a 480x800
        // pass is forced first. Without it findViewHolderForAdapterPosition returns null and the
        // click fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void gifOpensPlaysPausesSeeksShowsMetaAndPagesToTools() throws Exception {
        File file = tmp.newFile("a.gif");
        ActivityMediaViewerEx activity = open(write(file, gif(50, 60, 70)));
        GifEditorFragment editor = find(activity, GifEditorFragment.class);
        GIFView view = editor.binding.gifView;
        View bar = editor.binding.controlBar.root;
        TextView label = bar.findViewById(R.id.controlFrame);
        // A zero-length tick still drains both loopers, which is enough for the first frame and
        // its 1/3 label to appear.
        tick(view, 0);
        assertEquals(View.VISIBLE, activity.getBinding().previewContainer.getVisibility());
        assertTrue(view.playing);
        assertEquals("1/3", label.getText().toString());
        // The first frame's delay is 50 hundredths of a second, so 500 ms later playback moves to
        // frame 2.
        tick(view, 500);
        assertEquals("2/3", label.getText().toString());

        // controlPlay toggles playback. Once paused, a further 2000 ms, more than the remaining
        // 600 + 700 ms, leaves the frame where it was.
        bar.findViewById(R.id.controlPlay).performClick();
        tick(view, 2000);
        assertFalse(view.playing);
        assertEquals("2/3", label.getText().toString());
        // A D-pad right key on the seek bar steps one frame forward, from 2/3 to 3/3, while still
        // paused.
        bar.findViewById(R.id.controlSeek).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        tick(view, 0);
        assertEquals("3/3", label.getText().toString());

        // The info button opens the sheet with the meta.
        activity.getBinding().mainActionCenter.performClick();
        shadowOf(getMainLooper()).idle();
        String info = text(find(activity, ExportInfoSheet.class).binding.root);
        // The three delays add to 1800 ms but show as 00:00:01, so the clock drops the fraction
        // rather than rounding. The size uses the real file length, which is small enough here to
        // stay in B.
        for (String line : new String[]{"Name: a.gif", "Format: GIF", "Width: 2", "Height: 2",
                "Size: " + file.length() + " B", "Frames: 3", "Duration: 00:00:01"}) {
            assertTrue(info, info.contains(line + "|"));
        }

        // Row n of the first tool page's list opens pager page n+1: row 0 opens Trim and row 1
        // opens MP4. Each tool page swaps the start action for the apply button.
        RecyclerView tools = ((ToolListFragment) activity.toolFragments.get(0)).binding.rvTools;
        String[] titles = {"GIF->Trim", "GIF->MP4"};
        for (int tool = 1; tool <= 2; tool++) {
            clickRow(tools, tool - 1);
            assertEquals(tool, activity.getBinding().viewPager.getCurrentItem());
            assertEquals(titles[tool - 1], activity.getBinding().titleText.getText().toString());
            assertEquals(View.VISIBLE, activity.getBinding().applyButton.getVisibility());
            assertEquals(View.GONE, activity.getBinding().mainActionStart.getVisibility());
            // Back on a tool page returns to page 0 instead of leaving the activity.
            activity.onBackPressed();
            shadowOf(getMainLooper()).idle();
            assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
        }
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("exitConfirm"));
        // Back on page 0 shows the exitConfirm fragment and keeps the activity open.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("exitConfirm"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fileThatIsNoGifToastsInvalidMediaAndFinishes() throws Exception {
        // open() stops waiting here because the activity finishes on the bad data instead of
        // publishing gifMeta.
        ActivityMediaViewerEx activity = open(write(tmp.newFile("b.gif"), "not a gif".getBytes()));
        assertTrue(activity.isFinishing());
        assertEquals("Invalid media file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewerHoldsTheUriAndClosesThroughItsConfirmation() throws Exception {
        Uri uri = write(tmp.newFile("c.gif"), gif(10, 10, 10));
        ActivityMediaViewerEx activity = open(uri);
        // The one opened Uri is held both as mediaUri and as the single entry of uris.
        assertEquals(uri, activity.mediaUri);
        assertEquals(List.of(uri), activity.uris);

        // The start action only shows the exit confirmation. Cancel removes it and the activity
        // stays open.
        activity.getBinding().mainActionStart.performClick();
        shadowOf(getMainLooper()).idle();
        OptionsFragment confirm = (OptionsFragment) activity.getSupportFragmentManager().findFragmentByTag("exitConfirm");
        assertEquals("Exit without saving?", confirm.binding.messageText.getText().toString());
        confirm.binding.cancelButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("exitConfirm"));
        assertFalse(activity.isFinishing());

        activity.getBinding().mainActionStart.performClick();
        shadowOf(getMainLooper()).idle();
        confirm = (OptionsFragment) activity.getSupportFragmentManager().findFragmentByTag("exitConfirm");
        // Confirming finishes with RESULT_OK and returns the opened Uri as the result data; that
        // Uri is also currentOutput.
        confirm.binding.confirmButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(uri, activity.currentOutput);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(uri, shadowOf(activity).getResultIntent().getData());

        ActivityMediaViewerEx other = open(uri);
        // The end action finishes at once, with no confirmation and no looper idle needed.
        other.getBinding().mainActionEnd.performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void infoSheetShowsSizeUnitsAndDurationAsClockAndHidesEmptyRows() throws Exception {
        ActivityMediaViewerEx activity = open(write(tmp.newFile("d.gif"), gif(10)));
        activity.getBinding().mainActionCenter.performClick();
        shadowOf(getMainLooper()).idle();
        ExportInfoSheet sheet = find(activity, ExportInfoSheet.class);
        // 1024 stays in bytes. 1500 / 1024 = 1.46 truncates to 1 KB. 3145728 is exactly 3 x
        // 1048576, so it shows as 3 MB.
        long[] sizes = {1024, 1500, 3145728};
        String[] shown = {"Size: 1024 B|", "Size: 1 KB|", "Size: 3 MB|"};
        for (int i = 0; i < sizes.length; i++) {
            GifMeta meta = new GifMeta();
            meta.sizeBytes = sizes[i];
            meta.frameCount = 4;
            // 3725000 ms is 3725 s, which is 1 h 2 min 5 s, printed as 01:02:05.
            meta.durationMs = 3725000;
            // The open sheet redraws on each setValue, so the same sheet's text is read after
            // every change without reopening it.
            activity.getViewModel().gifMeta.setValue(meta);
            String info = text(sheet.binding.root);
            assertTrue(info, info.contains(shown[i]));
            assertTrue(info, info.contains("Duration: 01:02:05|"));
        }
        // A fresh GifMeta with neither field assigned makes the sheet hide the duration and
        // frame-count rows.
        activity.getViewModel().gifMeta.setValue(new GifMeta());
        assertEquals(View.GONE, sheet.binding.duration.getVisibility());
        assertEquals(View.GONE, sheet.binding.frameCount.getVisibility());
    }
}
