/*
 * Shows albums in a bottom sheet and lets the user pick one. onCreateView inflates the layout and
 * builds the binding. onViewCreated gets the activity-scoped GalleryViewModel, attaches the
 * adapter and its click listener, and observes the album list through FunctionObserver and
 * AlbumsChangedHandler. A tap goes to ItemSelectListener, which records the selection in the view
 * model and dismisses the sheet. The binding is only valid between onCreateView and onDestroyView.
 */
package app.gallery;

import app.callback.ItemCallback;

import sheetviews.GalleryBinding;

import app.viewmodel.GalleryViewModel;

import app.model.Album;

import app.adapter.BaseItemAdapter;

import app.gallery.list.ImageTextItemFactory;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zipoapps.premiumhelper.util.T_2;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading it after the view is destroyed
     * fails the non-null checks.
     */
    public GalleryBinding binding;
    /**
     * Created once with the fragment, so the same adapter instance survives view recreation and is
     * reattached in each onViewCreated.
     */
    public final ImageTextItemFactory adapter = new ImageTextItemFactory();
    public final ItemSelectListener itemSelectListener;
    public GalleryViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558483, viewGroup, false);
        int id = 2131362509;
        // A null result for the list id leads to the NullPointerException below, which names the
        // missing view's resource.
        RecyclerView recyclerView = (RecyclerView) T_2.b(2131362509, inflate);
        if (recyclerView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            this.binding = new GalleryBinding(linearLayout, recyclerView);
            return linearLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // ViewModelProvider is keyed on the activity, so this sheet shares one GalleryViewModel
        // with any other fragment of that activity that requests it.
        this.viewModel = new ViewModelProvider(requireActivity()).get(GalleryViewModel.class);
        BaseItemAdapter baseItemAdapter = this.adapter;
        baseItemAdapter.listener = this.itemSelectListener;
        GalleryBinding galleryBinding = this.binding;
        Intrinsics.checkNotNull(galleryBinding);
        ((RecyclerView) galleryBinding.recyclerView).setAdapter(baseItemAdapter);
        GalleryViewModel galleryViewModel = this.viewModel;
        if (galleryViewModel != null) {
            LiveData liveData = galleryViewModel.albums;
            // LiveData removes this observer when the view's lifecycle owner is destroyed.
            LifecycleOwner owner = getViewLifecycleOwner();
            AlbumsChangedHandler albumsChangedHandler = new AlbumsChangedHandler(this);
            liveData.observe(owner, new FunctionObserver(albumsChangedHandler));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("galleryVM");
        throw null;
    }

    public GalleryBottomSheet() {
        this.itemSelectListener = new ItemSelectListener();
    }

    // Marks the tapped album as the selected one and closes the sheet.
    public final class ItemSelectListener implements ItemCallback {
        @Override // listeners.ItemCallback
        public final void onItemClick(int i, Object obj) {
            // Clicks on items that are not an Album are ignored.
            if (obj instanceof Album) {
                GalleryBottomSheet galleryBottomSheet = GalleryBottomSheet.this;
                GalleryViewModel galleryViewModel = galleryBottomSheet.viewModel;
                if (galleryViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("galleryVM");
                    throw null;
                }
                Album album = (Album) obj;
                Intrinsics.checkNotNullParameter(album, "album");
                // The previous album's flag is cleared before the new one is set. If the same
                // album is tapped again, it ends up with its flag true.
                Album previousAlbum = galleryViewModel.currentAlbum;
                if (previousAlbum != null) {
                    previousAlbum.selected = false;
                }
                album.selected = true;
                galleryViewModel.currentAlbum = album;
                // Both currentAlbum and selectedAlbum end up holding the new album.
                galleryViewModel.selectedAlbum.setValue(album);
                Dialog dialog = galleryBottomSheet.getDialog();
                if (dialog instanceof BottomSheetDialog) {
                    boolean behaviorFlag = ((BottomSheetDialog) dialog).getBehavior().isHideable();
                }
                // The new album is published through selectedAlbum before dismiss, so its
                // observers already have it when the sheet closes.
                galleryBottomSheet.dismiss();
            }
        }
    }
}
