/*
 * Exercises the gallery's remote GIF sources against a local GifServer whose base URL is published
 * through the GifSearch.SETTING system property. serve writes the files and sets the property;
 * openTenor builds the gallery, finds its SearchFragment and switches to Tenor. waitFor mixes real
 * sleeps with main-looper time so network answers posted back to the main thread are handled.
 * Every test must call openTenor, because tearDown stops the server it assigns.
 */
package com.landeza.gifconverter.ui.gallery;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.SearchFragment;

import com.landeza.gifconverter.R;
import com.landeza.gifconverter.ui.tenorview.ActivityTenorViewer;

import gifserver.GifServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import tenor.GifSearch;
import tenor.TenorItem;

/** A7 through the gallery's Tenor / Giphy buttons, search view and grid; a wide, short screen makes one grid row scroll. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h320dp")
public class RemoteSearchTest {
    private GifServer server;
    private ActivityGallery gallery;
    private SearchFragment grid;

    /** Writes cat-dance (with an mp4), cat-sleep and dog-run, tiny GIFs of different colours, and points the setting at a server for them. */
    public static GifServer serve(int pageSize) throws IOException {
        File dir = Files.createTempDirectory("gifs").toFile();
        String[] names = {"cat-dance", "cat-sleep", "dog-run"};
        for (int i = 0; i < 3; i++) {
            // The three files are byte for byte the same except one byte set from the loop index,
            // so each serves different content.
            Files.write(new File(dir, names[i] + ".gif").toPath(), new byte[] {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0,
                    (byte) 0x80, 0, 0, (byte) i, 0, 0, -1, -1, -1, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B});
        }
        // Only cat-dance gets an mp4 beside it. The test later expects an MP4_URL for cat-dance
        // and no viewer for the second item.
        Files.write(new File(dir, "cat-dance.mp4").toPath(), new byte[8]);
        GifServer server = GifServer.start(dir, pageSize);
        // Set only after the server is up, since the URL is the running server's.
        System.setProperty(GifSearch.SETTING, server.getBaseUrl());
        return server;
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 10 ms real sleep and 20 ms of looper time, about 3 s of real time.
        // The final assert fails the test if the condition never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    @After
    public void tearDown() {
        System.clearProperty(GifSearch.SETTING);
        server.stop();
    }

    private void openTenor(int pageSize) throws Exception {
        server = serve(pageSize);
        gallery = Robolectric.buildActivity(ActivityGallery.class).setup().get();
        // The grid is the fragment placed in searchContainer, not a separate activity.
        grid = (SearchFragment) gallery.getSupportFragmentManager().findFragmentById(R.id.searchContainer);
        gallery.findViewById(R.id.sourceTenor).performClick();
        // Switching to Tenor loads a trending page of pageSize items, and this waits until it is
        // shown.
        waitFor(() -> grid.adapter.items.size() == pageSize);
    }

    private String item(int i) {
        // Keeps only the text after the last slash, so ".../files/cat-dance.gif" becomes
        // "cat-dance.gif".
        return ((TenorItem) grid.adapter.items.get(i)).gifUrl.replaceAll(".*/", "");
    }

    private void scroll() throws InterruptedException {
        // On the short 320dp screen one row fills the grid, so a 40 px scroll reaches the end. The
        // loading flag must be set before this returns.
        grid.binding.recyclerView.scrollBy(0, 40);
        assertTrue(grid.isLoadingMore);
        waitFor(() -> !grid.isLoadingMore);
    }

    @Test
    public void tenorSearchPagesOpensItemsAndGiphySwitches() throws Exception {
        openTenor(1);
        assertEquals(View.VISIBLE, grid.binding.searchBar.getVisibility());
        assertEquals(R.drawable.ic_tenor_logo, shadowOf(grid.binding.sourceLogo.getDrawable()).getCreatedFromResId());
        SearchView search = grid.binding.searchView;
        // "cat" matches cat-dance and cat-sleep, and a page size of 1 shows only the first.
        search.setQuery("cat", true);
        waitFor(() -> grid.adapter.items.size() == 1);
        scroll();
        // The first scroll appends cat-sleep. The second finds no more matches, so the count stays
        // at 2.
        scroll();
        assertEquals(2, grid.adapter.items.size());
        assertEquals("cat-dance.gif", item(0));
        assertEquals("cat-sleep.gif", item(1));
        RecyclerView rv = grid.binding.recyclerView;
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ActivityTenorViewer.class.getName(), viewer.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "files/cat-dance.gif", viewer.getStringExtra("GIF_URL"));
        assertEquals(server.getBaseUrl() + "files/cat-dance.mp4", viewer.getStringExtra("MP4_URL"));
        assertTrue(viewer.getBooleanExtra("FROM_TENOR", false));
        // The second item opens no viewer and shows the error toast instead.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        search.setQuery("horse", true);
        waitFor(() -> grid.binding.emptyContainer.getVisibility() == View.VISIBLE);
        assertEquals(0, grid.adapter.items.size());
        // Clearing the query without submitting goes back to trending and hides the empty view.
        search.setQuery("", false);
        waitFor(() -> grid.adapter.items.size() == 1 && grid.binding.emptyContainer.getVisibility() == View.GONE);

        gallery.findViewById(R.id.sourceGiphy).performClick();
        // Giphy results are marked with fromTenor false, which tells them apart from the Tenor
        // page already shown.
        waitFor(() -> grid.adapter.items.size() == 1 && !((TenorItem) grid.adapter.items.get(0)).fromTenor);
        assertTrue(gallery.findViewById(R.id.sourceGiphy).isSelected());
        assertEquals(R.drawable.ic_giphy_logo, shadowOf(grid.binding.sourceLogo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPageOfTwoShowsFailedLoadsEndAndEveryQueryWordMatchesAnyCase() throws Exception {
        openTenor(1);
        // Switching source loads trending twice (the cleared query and the refresh); a search
        // answered after both leaves the grid settled.
        SearchView search = grid.binding.searchView;
        // "sleep" matches only cat-sleep.
        search.setQuery("sleep", true);
        waitFor(() -> grid.adapter.items.size() == 1 && item(0).equals("cat-sleep.gif"));
        // Three served files never give an appended page of two: post one as GifSearch does.
        TenorItem dog = new TenorItem(server.getBaseUrl() + "files/dog-run.gif", null, true);
        // A one-element array lets the anonymous observer add to a count the test can read.
        int[] announced = {0};
        grid.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { announced[0] += count; }
        });
        // Appending two items to the one shown should grow the grid to three and announce exactly
        // two insertions.
        gallery.getViewModel().infoAppend.setValue(new ArrayList<>(Arrays.asList(dog, dog)));
        // Looper time lets the posted update and the layout pass run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rv = grid.binding.recyclerView;
        assertEquals(3, grid.adapter.items.size());
        assertEquals(2, announced[0]);
        // The wide screen fits all three in one row, so each gets a laid-out view holder.
        assertEquals(3, rv.getChildCount());
        assertNotNull(rv.findViewHolderForAdapterPosition(2));

        // With no service URL, the next page load fails. The scroll still ends with loading
        // cleared and the count unchanged.
        System.clearProperty(GifSearch.SETTING);
        scroll();
        assertEquals(3, grid.adapter.items.size());
        // The search fails as well, so the empty view appears.
        search.setQuery("dog", true);
        waitFor(() -> grid.binding.emptyContainer.getVisibility() == View.VISIBLE);

        System.setProperty(GifSearch.SETTING, server.getBaseUrl());
        // Both words must match, in any case: cat-sleep has both, while cat-dance lacks "sleep".
        search.setQuery("Sleep CAT", true);
        waitFor(() -> grid.adapter.items.size() == 1);
        assertEquals("cat-sleep.gif", item(0));
    }
}
