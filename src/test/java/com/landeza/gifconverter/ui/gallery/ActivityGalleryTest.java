/*
 * Drives ActivityGallery under Robolectric against a fake MediaStore provider and checks album
 * listing, the grid, the viewer hand-off, the storage permission flow, the picker and the settings
 * buttons. The static rows and file fields are the shared state between the tests and the Media
 * provider. start seeds rows, registers the provider and grants permissions before the activity is
 * built, so the first media query already sees them. The helpers click, idle and settle drain the
 * main looper so posted loader results land before each assertion. Tests that touch the remote
 * source start a GifServer, and tearDown stops it and clears its setting.
 */
package com.landeza.gifconverter.ui.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseItemAdapter;
import app.gallery.GalleryBottomSheet;
import app.gallery.list.UriItemFactory;
import app.item.GifItem;
import app.media.MediaType;
import app.permission.StoragePermissions;

import com.landeza.gifconverter.R;
import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerEx;
import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerExTest;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import gifserver.GifServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.GifMeta;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import tenor.GifSearch;

@RunWith(RobolectricTestRunner.class)
public class ActivityGalleryTest {
    /** MediaStore rows: _id, bucket_id, bucket_display_name, mime_type (newest first). */
    static Object[][] rows = {};
    /** The bytes every row's GIF reads as. */
    static File file;

    /** MediaStore for the test: answers the loader's query from {@link #rows}. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers only projected queries. args[0] is a mime type and the optional args[1] a bucket
         * id. For example, seeded with CAT, PNG, MEME, DOG, the args {"image/gif", "4"} return
         * rows 1 then 2, and {"image/gif"} returns 1, 3, 2 in seed order.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (projection == null) return null; // the viewer's name and size look-up: not served
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                // bucket_id is stored as an Integer, so toString turns 4 into "4" to compare with
                // the string selection argument.
                if (row[3].equals(args[0]) && (args.length < 2 || args[1].equals(row[1].toString()))) {
                    // The mime column is dropped, so the loader's projection must have exactly
                    // three columns. MatrixCursor rejects a row whose length differs from its
                    // column count.
                    cursor.addRow(Arrays.copyOf(row, 3));
                }
            }
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every uri, whatever its id, opens the one shared file. A test that decodes a GIF
            // must set file first.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Row layout follows the rows comment. CAT and DOG share the Camera bucket 4. PNG sits in
     * Camera too but is never listed, because queries ask for image/gif. MEME is alone in the
     * Downloads bucket 9.
     */
    static final Object[] CAT = {1L, 4, "Camera", "image/gif"}, DOG = {2L, 4, "Camera", "image/gif"},
            PNG = {5L, 4, "Camera", "image/png"}, MEME = {3L, 9, "Downloads", "image/gif"};

    private GifServer server;

    @After
    public void tearDown() {
        // serve publishes the server through this system property, which would otherwise outlive
        // the test and point later tests at a stopped server.
        System.clearProperty(GifSearch.SETTING);
        if (server != null) server.stop();
    }

    /**
     * Returns the controller rather than the activity, so a test can still drive the lifecycle,
     * for example with recreate().
     */
    private static ActivityController<ActivityGallery> start(String[] granted, Object[]... seed) {
        rows = seed;
        // The authority "media" is the one MediaStore content uris use, so the activity's queries
        // and file opens reach Media.
        Robolectric.buildContentProvider(Media.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        ActivityController<ActivityGallery> gallery = Robolectric.buildActivity(ActivityGallery.class).setup();
        // Runs whatever setup posted, so the first album load is visible when this returns.
        idle();
        return gallery;
    }

    private static ActivityGallery open(String[] granted, Object[]... seed) {
        return start(granted, seed).get();
    }

    private static void idle() {
        // Runs only what is already due on the main looper. It neither advances the clock nor
        // waits for other threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives a remote answer, had one been asked for, the time to arrive. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of 10 ms give about 300 ms of real time, idling after each sleep so
        // results posted from other threads are delivered.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static void click(ActivityGallery gallery, int id) {
        gallery.findViewById(id).performClick();
        idle();
    }

    /** The uris the grid shows. */
    private static List<String> grid(ActivityGallery gallery) {
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        List<String> uris = new ArrayList<>();
        // Reads the adapter's items rather than laid-out views, so items are counted even when off
        // screen. Each item must be a GifItem.
        for (Object item : ((BaseItemAdapter) grid.getAdapter()).items) uris.add(((GifItem) item).uri.toString());
        return uris;
    }

    private static String gif(long id) {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the album sheet, returns its rows' titles and counts (* where the badge shows), and taps row {@code pick}. */
    private static List<String> pickAlbum(ActivityGallery gallery, int pick) {
        click(gallery, R.id.albumSelector);
        // get() throws if no sheet was added, so tapping the album selector must have opened it.
        GalleryBottomSheet sheet = (GalleryBottomSheet) gallery.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GalleryBottomSheet).findFirst().get();
        RecyclerView list = (RecyclerView) sheet.binding.recyclerView;
        List<String> shown = new ArrayList<>();
        // Only laid-out children are read, so pick indexes rows as shown, top first. The returned
        // list is the sheet as it looked before the tap.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            shown.add(text(row, R.id.album_title) + " " + text(row, R.id.album_count) + (row.findViewById(R.id.badge).getVisibility() == View.VISIBLE ? " *" : ""));
        }
        list.getChildAt(pick).performClick();
        idle();
        return shown;
    }

    @Test
    public void twoAlbumsAreListedAndPickingOneReloadsTheGridWhoseGifOpensTheViewer() {
        // PNG is filtered out by mime type, leaving Camera with GIFs 1 and 2 and Downloads with
        // GIF 3. Camera is shown first.
        ActivityGallery gallery = open(StoragePermissions.STORAGE_PERMISSIONS, CAT, PNG, MEME, DOG);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.albumSelector).getVisibility());
        assertEquals("Camera", text(gallery.binding.root, R.id.albumName));
        assertEquals(Arrays.asList(gif(1), gif(2)), grid(gallery));

        // Index 1 is Downloads. The list was read before the tap, so the badge is still on Camera.
        assertEquals(Arrays.asList("Camera 2 *", "Downloads 1"), pickAlbum(gallery, 1));
        assertEquals("Downloads", text(gallery.binding.root, R.id.albumName));
        assertEquals(Arrays.asList(gif(3)), grid(gallery));

        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        // After the album switch the only grid child is GIF 3.
        grid.getChildAt(0).performClick();
        Intent viewer = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ActivityMediaViewerEx.class.getName(), viewer.getComponent().getClassName());
        assertEquals(gif(3), viewer.getDataString());
        assertEquals(MediaType.MEDIA_GIF, viewer.getSerializableExtra("EXTRA_MEDIA_TYPE"));
    }

    @Test
    public void aMediaStoreGifShowsItsThumbnailAndOpensDecodedInTheViewer() throws Exception {
        file = File.createTempFile("media", ".gif");
        // The viewer later reads these bytes as three frames of 2 by 2, which the meta assertions
        // check.
        Files.write(file.toPath(), ActivityMediaViewerExTest.gif(10, 20, 30));
        ActivityGallery gallery = open(StoragePermissions.STORAGE_PERMISSIONS, CAT);
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        ImageView thumbnail = (ImageView) ((UriItemFactory.UriViewHolder) grid.findViewHolderForAdapterPosition(0)).binding.image;
        // The thumbnail arrives asynchronously, so this polls with real sleeps instead of one
        // idle.
        RemoteSearchTest.waitFor(() -> thumbnail.getDrawable() != null);

        grid.getChildAt(0).performClick();
        // Any uri reads the temp file through Media.openFile, so the viewer decodes the GIF
        // written above.
        ActivityMediaViewerEx viewer = ActivityMediaViewerExTest.open(shadowOf(gallery).getNextStartedActivity().getData());
        GifMeta meta = viewer.getViewModel().gifMeta.getValue();
        assertEquals(3, meta.frameCount);
        assertEquals(2, meta.width);
        assertEquals(2, meta.height);
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void recreatedOnTheDeviceSourceTheGridKeepsTheDeviceGifsAndAsksNoRemoteService() throws Exception {
        // A server with one result per page, so a remote request, if one were made, would get an
        // answer within settle's window.
        server = RemoteSearchTest.serve(1);
        // recreate() destroys and rebuilds the activity, and the rebuilt one must come back on the
        // device source.
        ActivityGallery gallery = start(StoragePermissions.STORAGE_PERMISSIONS, CAT, DOG).recreate().get();
        settle();
        assertEquals(Arrays.asList(gif(1), gif(2)), grid(gallery));
        assertEquals(View.GONE, gallery.findViewById(R.id.emptyContainer).getVisibility());
    }

    @Test
    public void deviceTappedBeforeTheTenorAnswerKeepsTheDeviceGrid() throws Exception {
        server = RemoteSearchTest.serve(1);
        ActivityGallery gallery = open(StoragePermissions.STORAGE_PERMISSIONS, CAT, DOG);
        // No idle after this tap, so the Tenor request is still unanswered when the device source
        // is tapped.
        gallery.findViewById(R.id.sourceTenor).performClick();
        click(gallery, R.id.sourceLocal);
        settle();
        // The search bar belongs to the remote sources, so gone means the device source won.
        assertEquals(View.GONE, gallery.findViewById(R.id.searchBar).getVisibility());
        assertEquals(Arrays.asList(gif(1), gif(2)), grid(gallery));
    }

    @Test
    public void theSheetBadgesTheShownAlbumOnlyAndTheBadgeMovesWithThePick() {
        ActivityGallery gallery = open(StoragePermissions.STORAGE_PERMISSIONS, CAT, MEME);
        assertEquals(Arrays.asList("Camera 1 *", "Downloads 1"), pickAlbum(gallery, 1));
        // The second call's list shows the result of the first pick, with the badge now on
        // Downloads.
        assertEquals(Arrays.asList("Camera 1", "Downloads 1 *"), pickAlbum(gallery, 0));
    }

    @Test
    public void aReloadedAlbumListKeepsTheShownAlbumByIdElseFallsBackToTheFirst() {
        ActivityGallery gallery = open(StoragePermissions.STORAGE_PERMISSIONS, CAT, MEME);
        pickAlbum(gallery, 1);
        // Reloads with unchanged rows. Downloads still exists under bucket 9, so it stays shown.
        gallery.startMediaLoading();
        idle();
        assertEquals("Downloads", text(gallery.binding.root, R.id.albumName));
        assertEquals(Arrays.asList(gif(3)), grid(gallery));
        assertTrue(gallery.getViewModel().currentAlbum.selected);

        // Bucket 9 disappears and a new bucket 5 appears. The shown album falls back to the first
        // one, Camera, not the new Memes.
        rows = new Object[][] {CAT, {6L, 5, "Memes", "image/gif"}};
        gallery.startMediaLoading();
        idle();
        assertEquals("Camera", text(gallery.binding.root, R.id.albumName));
        assertEquals(Arrays.asList(gif(1)), grid(gallery));
    }

    @Test
    public void oneAlbumHidesTheSelectorAndNoGifsShowTheEmptyView() {
        // Both GIFs share one bucket, so there is a single album.
        ActivityGallery gallery = open(StoragePermissions.STORAGE_PERMISSIONS, CAT, DOG);
        assertEquals(View.GONE, gallery.findViewById(R.id.albumSelector).getVisibility());
        assertEquals(Arrays.asList(gif(1), gif(2)), grid(gallery));
        assertEquals(View.GONE, gallery.findViewById(R.id.emptyContainer).getVisibility());
        // With a single album, tapping the device source opens no album sheet.
        click(gallery, R.id.sourceLocal);
        assertFalse(gallery.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GalleryBottomSheet));

        // Only a PNG row exists, so the GIF query finds nothing and the empty view shows.
        gallery = open(StoragePermissions.STORAGE_PERMISSIONS, PNG);
        assertEquals(View.GONE, gallery.findViewById(R.id.albumSelector).getVisibility());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.emptyContainer).getVisibility());
        assertTrue(grid(gallery).isEmpty());
    }

    private static void answer(ActivityGallery gallery, boolean grant) {
        PermissionsRequest ask = shadowOf(gallery).getLastRequestedPermission();
        // Fails the test if the last request was for any other set than the storage permissions.
        assertArrayEquals(StoragePermissions.STORAGE_PERMISSIONS, ask.requestedPermissions);
        // Granting at application level before delivery makes the activity's own permission checks
        // agree with the result it receives.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        int[] results = new int[ask.requestedPermissions.length];
        // 0 is PERMISSION_GRANTED and -1 PERMISSION_DENIED, one entry per requested permission.
        Arrays.fill(results, grant ? 0 : -1);
        // The platform's delivery, which also ends the request in flight.
        ReflectionHelpers.callInstanceMethod(Activity.class, gallery, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, ask.requestCode), ClassParameter.from(Intent.class, new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", ask.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)));
        idle();
    }

    /** The positive button of the dialog on top, or null when it is closed. */
    private static String dialogButton() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // getLatestDialog keeps returning the last dialog after it closes, so isShowing tells an
        // open dialog from a dismissed one.
        return dialog.isShowing() ? dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString() : null;
    }

    @Test
    public void withoutStorageTheLocalSourceAsksDenialEmptiesAndOffersSettingsGrantLoads() {
        // With this one permission granted, the grid is empty and no request is made at launch.
        // Asking waits for the device-source tap below.
        ActivityGallery gallery = open(new String[] {"android.permission.READ_MEDIA_IMAGES"}, CAT);
        assertTrue(grid(gallery).isEmpty());
        assertNull(shadowOf(gallery).getLastRequestedPermission());

        click(gallery, R.id.sourceLocal);
        answer(gallery, false);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.emptyContainer).getVisibility());
        assertEquals("Go to settings", dialogButton());

        // A second tap asks again. Granting this time loads CAT and hides the empty view.
        click(gallery, R.id.sourceLocal);
        answer(gallery, true);
        assertEquals(Arrays.asList(gif(1)), grid(gallery));
        assertEquals(View.GONE, gallery.findViewById(R.id.emptyContainer).getVisibility());
    }

    @Test
    public void theRationaleComesFirstThenTheSystemIsAskedAndOnlyAnAdvisedDenialOffersSettings() {
        ActivityGallery gallery = open(new String[0]);
        // Two rounds: the system still advises a rationale after the denial, then it no longer
        // does.
        for (boolean stillAdvised : new boolean[] {true, false}) {
            // With a rationale advised, the tap shows the app's own dialog with a "Next" button.
            // assertSame proves no system request was made yet.
            advise(gallery, true);
            PermissionsRequest before = shadowOf(gallery).getLastRequestedPermission();
            click(gallery, R.id.sourceLocal);
            assertEquals("Next", dialogButton());
            assertSame(before, shadowOf(gallery).getLastRequestedPermission());

            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Pressing Next triggers the system request that answer then reads.
            idle();
            // Sets what the activity sees after the denial, which decides whether the settings
            // dialog appears.
            advise(gallery, stillAdvised);
            answer(gallery, false);
            assertEquals(View.VISIBLE, gallery.findViewById(R.id.emptyContainer).getVisibility());
            // An advised denial leaves "Go to settings" open. Otherwise no dialog is showing.
            assertEquals(stillAdvised ? "Go to settings" : null, dialogButton());
        }
    }

    private static void advise(ActivityGallery gallery, boolean rationale) {
        for (String p : StoragePermissions.STORAGE_PERMISSIONS) {
            // Applies the same rationale state to every permission in the set, whatever its size.
            shadowOf(gallery.getPackageManager()).setShouldShowRequestPermissionRationale(p, rationale);
        }
    }

    @Test
    public void convertPicksAGifForTheViewerAndNothingPickedStaysHere() {
        ActivityGallery gallery = open(new String[0]);
        // Nothing picked, then a GIF: anything the first answer started would come before the second picker.
        for (Intent picked : new Intent[] {null, new Intent().setData(Uri.parse(gif(7)))}) {
            click(gallery, R.id.btnConvert);
            Intent pick = shadowOf(gallery).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
            // Result codes are 0 for RESULT_CANCELED and -1 for RESULT_OK, with no data on a
            // cancel.
            shadowOf(gallery).receiveResult(pick, picked == null ? 0 : -1, picked);
            idle();
        }
        // getNextStartedActivity hands out started intents in order, so after both picker intents
        // are taken the next one must be the viewer.
        Intent viewer = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ActivityMediaViewerEx.class.getName(), viewer.getComponent().getClassName());
        assertEquals(gif(7), viewer.getDataString());
        assertEquals(MediaType.MEDIA_GIF, viewer.getSerializableExtra("EXTRA_MEDIA_TYPE"));
        // Exactly one viewer was started, for the second pick only.
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertFalse(gallery.isFinishing());
    }

    @Test
    public void settingsOpenTheHelperSettingsWithPrivacyAndTermsAndHomeTheOffer() {
        ActivityGallery gallery = open(new String[0]);
        click(gallery, R.id.btnSettings);
        Intent settings = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PHSettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Both links come from the app's string resources and are passed as extras.
        assertEquals(gallery.getString(R.string.privacy_policy), settings.getStringExtra("privacy_policy_url"));
        assertEquals(gallery.getString(R.string.terms_of_use), settings.getStringExtra("terms_url"));

        click(gallery, R.id.btnHome);
        Intent offer = shadowOf(gallery).getNextStartedActivity();
        assertEquals(O6.c_2.class.getName(), offer.getComponent().getClassName());
        assertEquals("main", offer.getStringExtra("source"));
    }
}
