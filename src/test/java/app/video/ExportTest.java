/*
 * End-to-end Robolectric tests of export. Each test writes a small grey GIF to the cache and opens
 * the media viewer on it as the gallery would. It then taps a tool row and presses apply, waits
 * for the view model's state events and inspects the written MP4 with jcodec's box parser. Events
 * are recorded in order: type 0 comes first, type 1 events record the progress bar, 2 means
 * success with a list of outputs, and 3 means failure with a Throwable. The last test drives
 * VideoEncoder directly on odd-sized bitmaps.
 */
package app.video;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gif.editor.ExportOptionsFragment;
import app.gif.editor.FramePickerSheet;
import app.media.MediaType;
import app.trim.RangeEditFragment;
import app.ui.base.StateEvent;

import com.landeza.gifconverter.R;
import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerEx;

import databinding.ProgressDialogBinding;

import gif.GifSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.MP4Util;
import org.jcodec.containers.mp4.boxes.MovieBox;
import org.jcodec.containers.mp4.boxes.TimeToSampleBox;
import org.jcodec.containers.mp4.boxes.TrakBox;
import org.jcodec.containers.mp4.boxes.VideoSampleEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import output.OutputLocation;
import viewmodel.ConverterViewModel;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    /**
     * Every state event in arrival order, filled by the observer that open registers.
     */
    private final List<StateEvent> events = new ArrayList<>();
    /**
     * The progress bar's value at each type 1 event.
     */
    private final List<Integer> bar = new ArrayList<>();
    private ActivityMediaViewerEx activity;

    @Test
    public void applyOnTheMp4ToolWritesAnMp4OfAllFramesAndClosesTheProgressDialog() throws Exception {
        // Row 2, with six 30×20 frames 4 hundredths apart.
        open(2, 30, 20);
        File mp4 = output();
        // Root boxes in order, their sizes (mdat's patched one too) covering the whole file.
        long end = 0;
        List<String> types = new ArrayList<>();
        for (MP4Util.Atom atom : MP4Util.getRootAtoms(NIOUtils.readableChannel(mp4))) {
            types.add(atom.getHeader().getFourcc());
            // Each atom must start where the previous one ended, so there is no gap and no
            // overlap.
            assertEquals(end, atom.getOffset());
            end += atom.getHeader().getSize();
        }
        assertEquals(List.of("ftyp", "wide", "mdat", "moov"), types);
        assertEquals(mp4.length(), end);
        // Six frames give six samples.
        assertEquals(6, track(mp4, 30, 20).getSampleCount());
        // Progress from the encoder reached the dialog up to 100; success closed it and published the file.
        assertEquals(100, (int) bar.get(bar.size() - 1));
        // The presenter no longer being added means the progress dialog has closed.
        assertFalse(activity.presenter.isAdded());
        assertEquals(Set.of(mp4.getPath()), ShadowMediaScannerConnection.getSavedPaths());
        // The output is the only file in its folder.
        assertEquals(1, mp4.getParentFile().list().length);
    }

    @Test
    public void aGifSlowerThanOneFrameASecondExportsOneSampleAFrameAtOneASecond() throws Exception {
        // 150 hundredths is 1.5 s a frame; three frames give three samples on a timescale of 1.
        open(2, 30, 20, 3, 150);
        TrakBox trak = track(output(), 30, 20);
        assertEquals(3, trak.getSampleCount());
        assertEquals(1, trak.getTimescale());
    }

    @Test
    public void aBooleanStartShowsTheSpinnerAndALaterPlainStartBringsBackThePercent() throws Exception {
        open(2, 30, 20);
        // A start event with a boolean first argument switches the dialog to the spinner; a later
        // one with null brings back the percent text.
        activity.getViewModel().state.setValue(new StateEvent(false, 0, null));
        idle();
        ProgressDialogBinding dialog = activity.presenter.binding;
        assertTrue(dialog.indeterminateBar.isShown());
        assertFalse(dialog.percentText.isShown());
        activity.getViewModel().state.setValue(new StateEvent(null, 0, null));
        assertTrue(dialog.percentText.isShown());
        assertFalse(dialog.indeterminateBar.isShown());
    }

    @Test
    public void trimTwoToFourKeepsThreeFrames() throws Exception {
        open(1, 30, 20);
        // Clicking the start label opens the range dialog, and its cancelButton applies the typed
        // 1-based range.
        activity.findViewById(R.id.trim_start).performClick();
        idle();
        RangeEditFragment edit = (RangeEditFragment) activity.getSupportFragmentManager().findFragmentByTag("rangeEdit");
        edit.binding.startText.setText("2");
        edit.binding.endText.setText("4");
        edit.binding.cancelButton.performClick();
        idle();
        assertEquals("2", ((TextView) activity.findViewById(R.id.trim_start)).getText().toString());
        // 2 to 4 inclusive is three frames.
        assertEquals("3", ((TextView) activity.findViewById(R.id.trim_length)).getText().toString());
        File mp4 = output();
        assertEquals(3, track(mp4, 30, 20).getSampleCount());
        // The first kept frame is the GIF's second one, grey level 85.
        assertEquals(85, FrameGrab.getFrameFromFile(mp4, 0).getPlaneData(0)[0] + 128, 8);
    }

    @Test
    public void aFailedEncodingPostsTheErrorAndClosesTheProgressDialog() throws Exception {
        // jcodec 0.2.5's H.264 encoder overflows its buffer on a 2x2 picture.
        open(2, 2, 2);
        StateEvent last = apply();
        // Type 3 is the failure event, and it carries the Throwable.
        assertEquals(3, last.type);
        assertTrue(last.payload instanceof Throwable);
        assertFalse(activity.presenter.isAdded());
    }

    @Test
    public void emptyFrameSelectionToastsAndWritesNothing() throws Exception {
        open(2, 30, 20);
        // This opens the frame picker sheet inside the export options page.
        activity.findViewById(R.id.giphy).performClick();
        idle();
        ExportOptionsFragment page = (ExportOptionsFragment) activity.toolFragments.get(2);
        FramePickerSheet sheet = (FramePickerSheet) page.getChildFragmentManager().getFragments().get(0);
        // The sheet fills its frames later, so this waits until all six are there before clearing
        // them.
        await(() -> sheet.selection != null && sheet.frames.size() == 6);
        // With every frame selected, selectAll clears them all.
        sheet.binding.selectAll.performClick();
        activity.findViewById(R.id.applyButton).performClick();
        idle();
        assertEquals(activity.getString(R.string.no_frames_selected), ShadowToast.getTextOfLatestToast());
        // No event at all means the export job never started.
        assertTrue(events.isEmpty());
        assertEquals(0, activity.getExternalFilesDir("Movies").list().length);
    }

    @Test
    public void oddSizesArePaddedAndSamplesLastOneFrameAtTheGifsRate() throws Exception {
        ArrayList<Bitmap> frames = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            frames.add(Bitmap.createBitmap(31, 21, Bitmap.Config.ARGB_8888));
        }
        VideoEncoder encoder = new VideoEncoder();
        encoder.setImageSource(new GifSource(31, 21, frames, new int[]{50, 50, 50, 50}));
        List<?> outputs = encoder.encodeFrames();
        // 31x21 is padded to 32x22; each sample lasts one tick of a 20 per second clock (50 ms frames).
        TrakBox trak = track(new File(((OutputLocation) outputs.get(0)).uri.getPath()), 32, 22);
        assertEquals(20, trak.getTimescale());
        // A single stts entry means all four samples share the same duration of 1.
        TimeToSampleBox.TimeToSampleEntry[] stts = trak.getStts().getEntries();
        assertEquals(1, stts.length);
        assertEquals(4, stts[0].getSampleCount());
        assertEquals(1, stts[0].getSampleDuration());
    }

    private void open(int tool, int w, int h) throws Exception {
        // Defaults are six frames, 4 hundredths apart.
        open(tool, w, h, 6, 4);
    }

    // The gallery's intent on a GIF of count frames of w x h, delayCs hundredths apart; then the tool's row is tapped.
    private void open(int tool, int w, int h, int count, int delayCs) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "t.gif");
        Files.write(file.toPath(), gif(w, h, count, delayCs));
        // The data URI and EXTRA_MEDIA_TYPE match what the gallery sends.
        Intent intent = new Intent(context, ActivityMediaViewerEx.class).setData(Uri.fromFile(file));
        intent.putExtra("EXTRA_MEDIA_TYPE", MediaType.MEDIA_GIF);
        activity = Robolectric.buildActivity(ActivityMediaViewerEx.class, intent).setup().get();
        ConverterViewModel model = activity.getViewModel();
        // observeForever needs no lifecycle owner, so every state change is seen for the whole
        // test.
        model.state.observeForever(event -> {
            events.add(event);
            if (event.type == 1) bar.add(activity.presenter.binding.progressBar.getProgress());
        });
        // The tool list is tapped only once gifSource is set.
        await(() -> model.gifSource.getValue() != null);
        RecyclerView tools = (RecyclerView) activity.findViewById(R.id.rvTools);
        // tool counts from 1, while adapter positions count from 0.
        tools.findViewHolderForAdapterPosition(tool - 1).itemView.performClick();
        idle();
    }

    // Taps apply and waits for the job's last event, after the one that showed the progress dialog.
    private StateEvent apply() throws Exception {
        activity.findViewById(R.id.applyButton).performClick();
        // An event of type 2 or higher ends the job.
        await(() -> !events.isEmpty() && events.get(events.size() - 1).type >= 2);
        assertEquals(0, events.get(0).type);
        return events.get(events.size() - 1);
    }

    // The one published output of a successful apply.
    private File output() throws Exception {
        StateEvent last = apply();
        // If the job did not succeed, the payload's text becomes the failure message.
        assertEquals(String.valueOf(last.payload), 2, last.type);
        List<?> outputs = (List<?>) last.payload;
        assertEquals(1, outputs.size());
        return new File(((OutputLocation) outputs.get(0)).uri.getPath());
    }

    // The one video track, its avc1 entry of the given size.
    private static TrakBox track(File mp4, int width, int height) throws Exception {
        MovieBox moov = MP4Util.parseMovie(mp4);
        assertEquals(1, moov.getTracks().length);
        TrakBox trak = moov.getVideoTrack();
        VideoSampleEntry entry = (VideoSampleEntry) trak.getSampleEntries()[0];
        assertEquals("avc1", entry.getFourcc());
        assertEquals(width, entry.getWidth());
        assertEquals(height, entry.getHeight());
        return trak;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 2000 rounds of 10 ms, about 20 s, idling the looper each round so that work posted
        // to the main thread runs; the final assert turns a timeout into a failure.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    // GIF89a with 4 grey levels, frame f all level f % 4; 3-bit LZW codes, a clear code before every 2 pixels.
    private static byte[] gif(int w, int h, int count, int delayCs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("GIF89a".getBytes());
        le(out, w, h);
        // 0xF1 declares a global table of 4 colours, matching the 12 bytes below.
        out.writeBytes(new byte[]{(byte) 0xF1, 0, 0});
        // Four RGB triples of equal parts; level / 3 × 85 gives 0, 85, 170 and 255.
        for (int level = 0; level < 12; level++) out.write(level / 3 * 85);
        for (int f = 0; f < count; f++) {
            // A graphic control extension with no flags, the delay in hundredths, a zero index and
            // its terminator, then the image descriptor's 0x2C.
            out.writeBytes(new byte[]{0x21, (byte) 0xF9, 4, 0});
            le(out, delayCs);
            out.writeBytes(new byte[]{0, 0, 0x2C});
            le(out, 0, 0, w, h);
            // No local table; a minimum code size of 2 makes clear 4 and end 5, with codes
            // starting 3 bits wide.
            out.writeBytes(new byte[]{0, 2});
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            int bits = 0, n = 0;
            for (int p = 0; p <= w * h; p++) {
                // Even pixels send two codes, clear (4) and then the index f % 4, packed as 4 |
                // index << 3; odd pixels send only the index, and the end code 5 follows the last
                // pixel. Clearing every two pixels adds at most entry 6, so codes stay 3 bits
                // wide.
                int codes = p == w * h ? 5 : p % 2 == 0 ? 4 | f % 4 << 3 : f % 4;
                for (int k = p % 2 == 0 && p < w * h ? 2 : 1; k > 0; k--, codes >>= 3) {
                    // Codes are packed lowest bit first; each full byte is written and shifted
                    // off.
                    bits |= (codes & 7) << n;
                    for (n += 3; n >= 8; n -= 8, bits >>= 8) data.write(bits);
                }
            }
            // Flushes the leftover bits, even when that makes a zero byte.
            data.write(bits);
            byte[] lzw = data.toByteArray();
            // Sub-blocks of at most 255 bytes, each led by its length; the 0 after the loop ends
            // the image data.
            for (int i = 0; i < lzw.length; i += 255) {
                out.write(Math.min(255, lzw.length - i));
                out.write(lzw, i, Math.min(255, lzw.length - i));
            }
            out.write(0);
        }
        // 0x3B ends the GIF.
        out.write(0x3B);
        return out.toByteArray();
    }

    /**
     * Each value goes out as two bytes, low first; write keeps only the low 8 bits of v and v >>
     * 8.
     */
    private static void le(ByteArrayOutputStream out, int... values) {
        for (int v : values) {
            out.write(v);
            out.write(v >> 8);
        }
    }
}
