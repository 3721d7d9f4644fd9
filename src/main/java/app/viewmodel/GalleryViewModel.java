package app.viewmodel;

import G5.Z0_2;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import app.media.MediaType;
import app.model.Album;
import app.model.MediaSource;
import app.permission.StoragePermissions;

import com.landeza.gifconverter.GCApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery's state: the chosen source, the device's GIF albums, the selected album and the
 * media shown in the grid; remote sources post their results to infoList and infoAppend.
 */
public final class GalleryViewModel extends ViewModel {
    public final y_2<MediaSource> mediaSource = new y_2<>();
    public final y_2<List<Album>> albums = new y_2<>();
    public final y_2<Album> selectedAlbum = new y_2<>();
    /** The album flagged as selected; selectedAlbum posts it. */
    public Album currentAlbum;
    public final y_2<List<Object>> mediaItems = new y_2<>();
    public final y_2<Boolean> loading = new y_2<>();
    public final y_2<List<Object>> infoList = new y_2<>();
    public final y_2<List<Object>> infoAppend = new y_2<>();
    public MediaType mediaType = MediaType.MEDIA_GIF;
    public final tenor.GifSearch gifSearch = new tenor.GifSearch(this);

    /**
     * Switches the source. The local source loads the device's media when storage may be read;
     * the grid asks a remote source for its list itself when it sees the change.
     */
    public final void selectSource(Activity activity, MediaSource source) {
        this.mediaSource.k(source);
        if (source == MediaSource.SOURCE_LOCAL && StoragePermissions.hasStoragePermissions(activity)) {
            loadMedia(this.mediaType);
        }
    }

    /** Groups the device's media of this type into albums and posts them. */
    public final void loadMedia(MediaType type) {
        this.mediaType = type;
        kotlinx.coroutines.e_2.b(Z0_2.n(this), null, new AlbumMediaLoader(this, GCApp.AppContextHolder.getContext(), null, null), 3);
    }

    // Remote sources (Tenor, Giphy) only: the search bar and paging.

    public final void submitQuery(String query) {
        gifSearch.load(query);
    }

    public final void onSearchMore(String query) {
        gifSearch.loadMore();
    }

    public final void onLoadMore() {
        gifSearch.loadMore();
    }

    /** Reloads the source that is shown: the device's media (none without storage permission), or the trending list. */
    public final void reload() {
        if (mediaSource.getValue() != MediaSource.SOURCE_LOCAL) {
            gifSearch.load("");
        } else if (StoragePermissions.hasStoragePermissions(GCApp.AppContextHolder.getContext())) {
            loadMedia(this.mediaType);
        } else {
            mediaItems.k(new ArrayList<>());
        }
    }

    public final void refresh() {
        reload();
    }
}
