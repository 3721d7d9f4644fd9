package viewmodel;

import static com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerExTest.gif;
import static com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerExTest.write;
import static org.junit.Assert.*;

import android.net.Uri;

import app.export.ToggleState;

import gif.GifSource;

import java.io.File;
import java.util.Arrays;

import model.TrimRange;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorRulesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void trimRangeHoldsInsideTheClipAndSelectionNeedsAFrame() {
        int[][] ranges = {{0, 2, 1}, {2, 2, 1}, {-1, 1, 0}, {2, 1, 0}, {0, 3, 0}};
        for (int[] r : ranges) {
            TrimRange range = new TrimRange();
            range.start = r[0];
            range.end = r[1];
            range.duration = 2;
            assertEquals(Arrays.toString(r), r[2] == 1, range.isValid());
        }
        assertEquals("Invalid frame range", new TrimRange().getErrorMessage());
        ToggleState selection = new ToggleState();
        assertFalse(selection.isValid());
        assertEquals("Select at least one frame", selection.getErrorMessage());
        selection.selectedIndices.add(2);
        assertTrue(selection.isValid());
    }

    @Test
    public void decodingGivesTheGifsFramesAndNoFramesForAMissingOrCutFile() throws Exception {
        GifSource whole = LoadUriBlock.decode(write(tmp.newFile("a.gif"), gif(10, 20, 30)));
        assertEquals(3, whole.frameCount);
        assertArrayEquals(new int[]{100, 200, 300}, whole.delays);
        assertEquals(0, whole.start);
        assertEquals(2, whole.end);
        // Each frame is its own copy: frame f starts with colour f (black, red, green).
        int[] firstPixels = {0xFF000000, 0xFFFF0000, 0xFF00FF00};
        for (int f = 0; f < 3; f++) {
            assertEquals(firstPixels[f], whole.getFrameAt(f).getPixel(0, 0));
        }

        Uri cut = write(tmp.newFile("cut.gif"), Arrays.copyOf(gif(10, 20, 30), 90));
        Uri missing = Uri.fromFile(new File(tmp.getRoot(), "missing.gif"));
        for (Uri uri : new Uri[]{cut, missing}) {
            GifSource none = LoadUriBlock.decode(uri);
            assertEquals(0, none.frameCount);
            assertEquals(0, none.duration);
            assertEquals(-1, none.end);
        }
    }
}
