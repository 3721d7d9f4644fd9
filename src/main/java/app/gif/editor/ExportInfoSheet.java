/*
 * Bottom sheet showing seven text views for audio, video and container format and size and for
 * duration. onCreateView inflates the layout and stores those views in an ExportInfoSheetBinding,
 * failing at once if any of them is missing. onViewCreated subscribes a GalleryStateObserver to
 * the shared view model's gifMeta, tied to the view lifecycle. onDestroyView drops the binding.
 */
package app.gif.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import app.gif.databinding.ExportInfoSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zipoapps.premiumhelper.util.T_2;

import app.gallery.actions.GalleryStateObserver;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.ConverterViewModel;

public final class ExportInfoSheet extends BottomSheetDialogFragment {
    public ExportInfoSheetBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(com.landeza.gifconverter.R.layout.export_info_sheet, viewGroup, false);
        // id always holds the ID currently being looked up. When a lookup comes back null, the
        // exception at the end can name exactly that view. The lookups stop at the first null.
        int id = com.landeza.gifconverter.R.id.audioFormat;
        AppCompatTextView audioFormatView = (AppCompatTextView) T_2.b(com.landeza.gifconverter.R.id.audioFormat, inflate);
        if (audioFormatView != null) {
            id = com.landeza.gifconverter.R.id.audioSize;
            AppCompatTextView audioSizeView = (AppCompatTextView) T_2.b(com.landeza.gifconverter.R.id.audioSize, inflate);
            if (audioSizeView != null) {
                id = com.landeza.gifconverter.R.id.containerFormat;
                AppCompatTextView containerFormatView = (AppCompatTextView) T_2.b(com.landeza.gifconverter.R.id.containerFormat, inflate);
                if (containerFormatView != null) {
                    id = com.landeza.gifconverter.R.id.containerSize;
                    AppCompatTextView containerSizeView = (AppCompatTextView) T_2.b(com.landeza.gifconverter.R.id.containerSize, inflate);
                    if (containerSizeView != null) {
                        id = com.landeza.gifconverter.R.id.duration;
                        AppCompatTextView durationView = (AppCompatTextView) T_2.b(com.landeza.gifconverter.R.id.duration, inflate);
                        if (durationView != null) {
                            id = com.landeza.gifconverter.R.id.videoFormat;
                            AppCompatTextView videoFormatView = (AppCompatTextView) T_2.b(com.landeza.gifconverter.R.id.videoFormat, inflate);
                            if (videoFormatView != null) {
                                id = com.landeza.gifconverter.R.id.videoSize;
                                AppCompatTextView videoSizeView = (AppCompatTextView) T_2.b(com.landeza.gifconverter.R.id.videoSize, inflate);
                                if (videoSizeView != null) {
                                    // Reached only when all seven views were found. The root is
                                    // cast to LinearLayout, so the layout's root must be one.
                                    this.binding = new ExportInfoSheetBinding((LinearLayout) inflate, audioFormatView, audioSizeView, containerFormatView, containerSizeView, durationView, videoFormatView, videoSizeView);
                                    return inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null branch falls through to here. For example, if audioSize is missing, id still
        // equals R.id.audioSize and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding references the destroyed view hierarchy. Clearing it lets those views be
        // collected, and any later reader of binding sees null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view model comes from the activity's provider, so the sheet observes the same
        // gifMeta that the editor fragments update through updateMeta. Using the view lifecycle
        // owner stops delivery once this view is destroyed.
        new ViewModelProvider(requireActivity()).get(ConverterViewModel.class).gifMeta.observe(getViewLifecycleOwner(), new GalleryStateObserver(this, 2));
    }
}
