/*
 * Runs the Tenor viewer against a local GifServer from RemoteSearchTest. Each test builds the
 * viewer with the GIF, MP4 and source extras, taps download twice, then waits on the background
 * work with waitFor. A successful download caches the GIF under the external cache dir and starts
 * ActivityMediaViewerEx on it. A missing file shows a toast and resets the download flag, so a
 * later tap retries.
 */
package com.landeza.gifconverter.ui.tenorview;

import static com.landeza.gifconverter.ui.gallery.RemoteSearchTest.serve;
import static com.landeza.gifconverter.ui.gallery.RemoteSearchTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.landeza.gifconverter.R;
import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerEx;

import gifserver.GifServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tenor.GifSearch;

/** A8: the Tenor viewer opened with the intent the gallery sends, downloading from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTenorViewerTest {
    /**
     * Assigned in openAndDownload, so every test must call it before tearDown stops the server.
     */
    private GifServer server;

    @After
    public void tearDown() {
        // The search setting system property is cleared so it cannot carry over into the next
        // test.
        System.clearProperty(GifSearch.SETTING);
        server.stop();
    }

    private ActivityTenorViewer openAndDownload(String gif) throws Exception {
        server = serve(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTenorViewer.class)
                .putExtra("GIF_URL", server.getBaseUrl() + "files/" + gif)
                .putExtra("MP4_URL", server.getBaseUrl() + "files/cat-dance.mp4")
                .putExtra("FROM_TENOR", true);
        ActivityTenorViewer viewer = Robolectric.buildActivity(ActivityTenorViewer.class, intent).setup().get();
        viewer.findViewById(R.id.tenorDownload).performClick();
        viewer.findViewById(R.id.tenorDownload).performClick(); // meanwhile: ignored
        return viewer;
    }

    private static File[] cached() {
        // Only plain files are counted, so cache subdirectories do not affect the check that
        // exactly one download landed.
        return RuntimeEnvironment.getApplication().getExternalCacheDir().listFiles(File::isFile);
    }

    @Test
    public void downloadsOnceShowsProgressOpensTheFileAndBackCloses() throws Exception {
        ActivityTenorViewer viewer = openAndDownload("cat-sleep.gif");
        // Waiting for the editor's recorded start covers the background download. The image load
        // is waited for separately below.
        waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);

        assertEquals("Tenor", ((TextView) viewer.findViewById(R.id.tenorSource)).getText().toString());
        ImageView image = viewer.findViewById(R.id.tenorImage);
        waitFor(() -> image.getDrawable() instanceof GifDrawable);
        assertEquals("100%", viewer.presenter.binding.percentText.getText().toString());
        // The progress presenter last showed 100% but is no longer attached once the download has
        // ended.
        assertFalse(viewer.presenter.isAdded());
        File[] files = cached();
        assertEquals(1, files.length);
        // The cached file is named with 32 lowercase hex digits plus .gif, not with the server's
        // file name.
        assertTrue(files[0].getName().matches("[0-9a-f]{32}\\.gif"));
        assertArrayEquals(Files.readAllBytes(new File(server.folder, "cat-sleep.gif").toPath()), Files.readAllBytes(files[0].toPath()));
        Intent editor = shadowOf(viewer).getNextStartedActivity();
        assertEquals(ActivityMediaViewerEx.class.getName(), editor.getComponent().getClassName());
        assertEquals(Uri.fromFile(files[0]), editor.getData());
        // The flag is back to false after success, so a further tap could download again.
        assertFalse(viewer.isDownloading.get());

        viewer.findViewById(R.id.tenorBack).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aMissingFileToastsAndLetsATapRetry() throws Exception {
        ActivityTenorViewer viewer = openAndDownload("cat-missing.gif");
        // After a failure no editor starts and the flag is reset.
        waitFor(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(viewer.presenter.isAdded());
        assertFalse(viewer.isDownloading.get());
        assertNull(shadowOf(viewer).getNextStartedActivity());
        viewer.findViewById(R.id.tenorDownload).performClick();
        // A second toast shows that the retry tap ran a new download, which failed again.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
    }
}
