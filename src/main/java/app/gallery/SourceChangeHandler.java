/*
 * Reconfigures SearchFragment when the selected media source changes. It records the source, shows
 * the progress view and hides the empty container, then takes one of two paths. The local source
 * hides the search bar and removes all scroll listeners. Remote sources attach the scroll
 * listener, show the search bar and a logo, clear the query and items, and ask the view model to
 * refresh. MediaUpdateHandler later checks the stored sourceType before applying local lists.
 */
package app.gallery;

import android.view.View;

import app.model.MediaSource;

import app.permission.StoragePermissions;

import app.viewmodel.GalleryViewModel;

import galleryviews.GalleryLayoutBinding;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SourceChangeHandler implements Observer {
    public final SearchFragment fragment;

    public SourceChangeHandler(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MediaSource mediaSource = (MediaSource) obj;
        Intrinsics.checkNotNullParameter(mediaSource, "source");
        SearchFragment searchFragment = this.fragment;
        searchFragment.sourceType = mediaSource;
        GalleryLayoutBinding galleryLayoutBinding = searchFragment.binding;
        Intrinsics.checkNotNull(galleryLayoutBinding);
        galleryLayoutBinding.progress.setVisibility(View.VISIBLE);
        GalleryLayoutBinding emptyBinding = searchFragment.binding;
        Intrinsics.checkNotNull(emptyBinding);
        emptyBinding.emptyContainer.setVisibility(View.GONE);
        if (mediaSource == MediaSource.SOURCE_LOCAL) {
            String[] permissions = StoragePermissions.STORAGE_PERMISSIONS;
            // Without storage permission the progress view is hidden again at once, leaving
            // neither progress nor the empty container visible.
            if (!StoragePermissions.hasStoragePermissions(searchFragment.requireActivity())) {
                GalleryLayoutBinding deniedBinding = searchFragment.binding;
                Intrinsics.checkNotNull(deniedBinding);
                deniedBinding.progress.setVisibility(View.GONE);
            }
            GalleryLayoutBinding localListBinding = searchFragment.binding;
            Intrinsics.checkNotNull(localListBinding);
            // clearOnScrollListeners removes every scroll listener, including the one added for
            // remote sources, so local lists have none attached.
            localListBinding.recyclerView.clearOnScrollListeners();
            GalleryLayoutBinding localSearchBinding = searchFragment.binding;
            Intrinsics.checkNotNull(localSearchBinding);
            localSearchBinding.searchBar.setVisibility(View.GONE);
            return;
        }
        GalleryLayoutBinding remoteListBinding = searchFragment.binding;
        Intrinsics.checkNotNull(remoteListBinding);
        // Remote sources attach the fragment's scrollListener once and show the search bar.
        remoteListBinding.recyclerView.removeOnScrollListener(searchFragment.scrollListener);
        remoteListBinding.recyclerView.addOnScrollListener(searchFragment.scrollListener);
        GalleryLayoutBinding remoteSearchBinding = searchFragment.binding;
        Intrinsics.checkNotNull(remoteSearchBinding);
        remoteSearchBinding.searchBar.setVisibility(View.VISIBLE);
        // Only SOURCE_TENOR gets its own logo; every other remote source shares the second image
        // resource.
        if (mediaSource == MediaSource.SOURCE_TENOR) {
            GalleryLayoutBinding tenorLogoBinding = searchFragment.binding;
            Intrinsics.checkNotNull(tenorLogoBinding);
            tenorLogoBinding.sourceLogo.setImageResource(2131231088);
        } else {
            GalleryLayoutBinding otherLogoBinding = searchFragment.binding;
            Intrinsics.checkNotNull(otherLogoBinding);
            otherLogoBinding.sourceLogo.setImageResource(2131231095);
        }
        GalleryLayoutBinding queryBinding = searchFragment.binding;
        Intrinsics.checkNotNull(queryBinding);
        // The query is reset with submit set to false, so clearing it does not fire a search
        // submission.
        queryBinding.searchView.setQuery("", false);
        ArrayList arrayList = new ArrayList();
        // Items are emptied before refresh so rows from the previous source are not shown while
        // the new results load.
        searchFragment.adapter.setItems(arrayList);
        GalleryViewModel galleryViewModel = searchFragment.viewModel;
        if (galleryViewModel != null) {
            galleryViewModel.refresh();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
