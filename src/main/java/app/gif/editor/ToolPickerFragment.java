/*
 * Picker screen that lists GIF items from the shared view model and previews the chosen one. A tap
 * goes through selectItem, which moves the selected flag from the old item to the new one and
 * loads a bitmap preview with Glide. It then reads the image's width and height without decoding
 * its pixels and writes them into the view model's GifMeta through updateMeta. Afterwards the
 * click handler redraws the old and new rows. initViews observes gifItems and wires the add
 * button.
 */
package app.gif.editor;

import app.adapter.BaseItemAdapter;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;

import app.callback.ItemCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.gif.databinding.GifEditorToolpickerFragmentBinding;
import com.zipoapps.premiumhelper.util.T_2;

import app.gallery.VideoListHandler;

import java.io.InputStream;

import app.gallery.actions.GalleryGiphyClickListener;
import app.item.GifItem;
import model.GifMeta;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.ConverterViewModel;

public final class ToolPickerFragment extends BaseFragment {
    public GifEditorToolpickerFragmentBinding binding;
    public final BaseItemAdapter adapter = new app.gallery.list.PhotoItemFactory();
    public final ItemCallback itemClickListener = new ItemCallback() {
        @Override
        public final void onItemClick(int position, Object item) {
            if (item instanceof GifItem) {
                ToolPickerFragment toolPickerFragment = ToolPickerFragment.this;
                // The old index is captured before selectItem overwrites it, so both rows are
                // redrawn. For example, moving from 2 to 5 refreshes rows 2 and 5, and tapping the
                // selected row refreshes it twice.
                int previousIndex = toolPickerFragment.selectedIndex;
                toolPickerFragment.selectItem(position, (GifItem) item);
                toolPickerFragment.adapter.notifyItemChanged(previousIndex);
                toolPickerFragment.adapter.notifyItemChanged(toolPickerFragment.selectedIndex);
            }
        }
    };
    /**
     * The currently selected item, whose flag is cleared when another item is chosen. It is null
     * until the first selection.
     */
    public GifItem selectedItem;
    /**
     * Position of selectedItem in the adapter. It starts at 0, so the first click also refreshes
     * row 0.
     */
    public int selectedIndex;
    public ConverterViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(com.landeza.gifconverter.R.layout.gif_editor_toolpicker_fragment, viewGroup, false);
        int id = com.landeza.gifconverter.R.id.addGifBtn;
        AppCompatButton addButton = (AppCompatButton) T_2.b(com.landeza.gifconverter.R.id.addGifBtn, inflate);
        if (addButton != null) {
            id = com.landeza.gifconverter.R.id.previewView;
            AppCompatImageView previewView = (AppCompatImageView) T_2.b(com.landeza.gifconverter.R.id.previewView, inflate);
            if (previewView != null) {
                id = com.landeza.gifconverter.R.id.rvToolList;
                RecyclerView recyclerView = (RecyclerView) T_2.b(com.landeza.gifconverter.R.id.rvToolList, inflate);
                if (recyclerView != null) {
                    this.binding = new GifEditorToolpickerFragmentBinding((ConstraintLayout) inflate, addButton, previewView, recyclerView);
                    return inflate;
                }
            }
        }
        // id names the first view whose lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void initViews() {
        ConverterViewModel converterViewModel = new ViewModelProvider(requireActivity()).get(ConverterViewModel.class);
        this.viewModel = converterViewModel;
        // gifItems is observed with the view lifecycle owner, so updates stop once the view is
        // destroyed.
        converterViewModel.gifItems.observe(getViewLifecycleOwner(), new VideoListHandler(this, 1));
        GifEditorToolpickerFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.rvToolList.setAdapter(this.adapter);
        GifEditorToolpickerFragmentBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        GalleryGiphyClickListener clickListener = new GalleryGiphyClickListener(this, 2);
        binding2.addGifBtn.setOnClickListener(clickListener);
    }

    public final void selectItem(int index, GifItem gifItem) {
        try {
            // The whole body is in a try so that checked IOExceptions from opening or closing the
            // stream can leave through sneakyThrow without being declared.
            Intrinsics.checkNotNullParameter(gifItem, "item");
            GifItem previousItem = this.selectedItem;
            if (previousItem != null) {
                previousItem.selected = false;
            }
            this.selectedItem = gifItem;
            this.selectedIndex = index;
            gifItem.selected = true;
            GifEditorToolpickerFragmentBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            AppCompatImageView previewView = binding.previewView;
            RequestBuilder<Bitmap> request = Glide.with(previewView).asBitmap().load(gifItem.uri);
            GifEditorToolpickerFragmentBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            AppCompatImageView previewView2 = binding2.previewView;
            // Glide loads asynchronously, so the preview may appear after the metadata below has
            // been updated.
            request.into(previewView2);
            ConverterViewModel converterViewModel = this.viewModel;
            if (converterViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Existing metadata is reused when present, so fields this method does not set are
            // kept.
            GifMeta meta = converterViewModel.gifMeta.getValue();
            if (meta == null) {
                meta = new GifMeta();
            }
            Uri uri = gifItem.uri;
            ContentResolver contentResolver = requireContext().getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and
            // allocates no pixels. If the stream cannot be decoded, both stay -1 and are written
            // as-is.
            options.inJustDecodeBounds = true;
            // try-with-resources closes the stream even if decoding fails. openInputStream throws
            // FileNotFoundException when the URI cannot be opened, which skips the metadata
            // update.
            try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(inputStream, null, options);
            }
            meta.height = options.outHeight;
            meta.width = options.outWidth;
            ConverterViewModel converterViewModel2 = this.viewModel;
            if (converterViewModel2 != null) {
                // The item's URI and the updated metadata are handed over together, and the same
                // GifMeta object is reused rather than copied.
                converterViewModel2.updateMeta(uri, requireContext(), meta);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as-is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as-is. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
