package com.landeza.gifconverter.ui.gallery;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivityGalleryBinding;
import app.gallery.SearchFragment;
import app.gallery.actions.GalleryAlbumObserver;
import app.gallery.actions.GalleryConvertClickListener;
import app.gallery.actions.GalleryGiphyClickListener;
import app.gallery.actions.GalleryHomeClickListener;
import app.gallery.actions.GalleryLoadClickListener;
import app.gallery.actions.GalleryResultHandler;
import app.gallery.actions.GallerySettingsClickListener;
import app.gallery.actions.GallerySourceObserver;
import app.gallery.actions.GalleryStateObserver;
import app.gallery.actions.GalleryTenorClickListener;
import app.media.MediaType;
import app.model.MediaSource;
import app.permission.StoragePermissions;
import app.ui.base.BaseStateActivity;
import app.viewmodel.GalleryViewModel;

import com.landeza.gifconverter.R;
import com.zipoapps.permissions.MultiplePermissionsRequester;

/**
 * The gallery: the device's GIFs by album, or a remote GIF search, in SearchFragment's grid.
 */
public final class ActivityGallery extends BaseStateActivity {
    public ActivityGalleryBinding binding;
    /** The album shown last, reselected when the album list arrives again. */
    public int selectedAlbumId;
    public boolean singleAlbum;
    public MediaType mediaType = MediaType.MEDIA_GIF;
    public MediaSource mediaSource;
    public MultiplePermissionsRequester permissionRequester;
    public final ActivityResultLauncher<c.i_2> pickMediaLauncher;
    private GalleryViewModel viewModel;

    /** Both result launchers are registered while the activity is constructed. */
    public ActivityGallery() {
        this.permissionRequester = new MultiplePermissionsRequester(this, StoragePermissions.STORAGE_PERMISSIONS);
        this.pickMediaLauncher = registerForActivityResult(new d.b_2(), new GalleryResultHandler(this, 0)::onActivityResult);
    }

    public final GalleryViewModel getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this).get(GalleryViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public final View createContentView() {
        this.binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        return this.binding.root;
    }

    @Override
    public final void initViews() {
        super.initViews();
        GalleryViewModel galleryViewModel = getViewModel();
        galleryViewModel.mediaSource.observe(this, new GallerySourceObserver(this, 0));
        galleryViewModel.albums.observe(this, new GalleryStateObserver(this, 0));
        galleryViewModel.selectedAlbum.observe(this, new GalleryAlbumObserver(this, 0));
        GalleryLoadClickListener loadClickListener = new GalleryLoadClickListener(this);
        this.binding.sourceLocal.setOnClickListener(loadClickListener);
        this.binding.albumSelector.setOnClickListener(loadClickListener);
        this.binding.sourceTenor.setOnClickListener(new GalleryTenorClickListener(this, 0));
        this.binding.sourceGiphy.setOnClickListener(new GalleryGiphyClickListener(this, 0));
        this.binding.btnConvert.setOnClickListener(new GalleryConvertClickListener(this));
        this.binding.btnSettings.setOnClickListener(new GallerySettingsClickListener(this));
        this.binding.btnHome.setOnClickListener(new GalleryHomeClickListener(this));
        // A recreated activity gets its fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.searchContainer) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.searchContainer, new SearchFragment()).commit();
        }
        galleryViewModel.selectSource(this, MediaSource.SOURCE_LOCAL);
    }

    /** Loads the device's media of the current type (after the storage permission is granted). */
    public final void startMediaLoading() {
        getViewModel().loadMedia(this.mediaType);
    }
}
