/*
 * Holds the gallery screen's state in LiveData. A source switch sets mediaSource. The local source
 * launches AlbumMediaLoader in viewModelScope, which fills albums and mediaItems. Remote sources
 * go through gifSearch, which is given this view model. reload is the one place that reads a field
 * back, checking mediaSource to choose what to reload.
 */
package app.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.media.MediaType;
import app.model.Album;
import app.model.MediaSource;
import app.permission.StoragePermissions;

import com.landeza.gifconverter.GCApp;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The gallery's state: the chosen source, the device's GIF albums, the selected album and the
 * media shown in the grid; remote sources post their results to infoList and infoAppend.
 */
public final class GalleryViewModel extends ViewModel {
    public final MutableLiveData<MediaSource> mediaSource = new MutableLiveData<>();
    public final MutableLiveData<List<Album>> albums = new MutableLiveData<>();
    public final MutableLiveData<Album> selectedAlbum = new MutableLiveData<>();
    /** The album flagged as selected; selectedAlbum posts it. */
    public Album currentAlbum;
    public final MutableLiveData<List<Object>> mediaItems = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> infoList = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> infoAppend = new MutableLiveData<>();
    /**
     * Kept by loadMedia and read by AlbumMediaLoader for each new Album.
     */
    public MediaType mediaType = MediaType.MEDIA_GIF;
    public final tenor.GifSearch gifSearch = new tenor.GifSearch(this);

    /**
     * Switches the source. The local source loads the device's media when storage may be read;
     * the grid asks a remote source for its list itself when it sees the change.
     */
    public final void selectSource(Activity activity, MediaSource source) {
        this.mediaSource.setValue(source);
        // Without storage permission nothing is loaded, and mediaItems keeps its last value.
        if (source == MediaSource.SOURCE_LOCAL && StoragePermissions.hasStoragePermissions(activity)) {
            loadMedia(this.mediaType);
        }
    }

    /** Groups the device's media of this type into albums and posts them. */
    public final void loadMedia(MediaType type) {
        this.mediaType = type;
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared. A null
        // album asks for every album. The context comes from the application, not the activity.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumMediaLoader(this, GCApp.AppContextHolder.getContext(), null, null));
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
        // A null mediaSource, before any source is picked, is not SOURCE_LOCAL, so it takes the
        // remote branch.
        if (mediaSource.getValue() != MediaSource.SOURCE_LOCAL) {
            gifSearch.load("");
        } else if (StoragePermissions.hasStoragePermissions(GCApp.AppContextHolder.getContext())) {
            loadMedia(this.mediaType);
        } else {
            // Posts an empty list so observers show an empty grid instead of the last loaded
            // media.
            mediaItems.setValue(new ArrayList<>());
        }
    }

    public final void refresh() {
        reload();
    }
}
