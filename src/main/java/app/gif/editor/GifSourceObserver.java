/*
 * Handles each loaded GifSource from the view model for the editor fragment. A source with
 * positive height, width and frame count goes to the GIFView, is wired to the fragment's
 * GifMediaController, and has its dimensions, frame count and duration written into the shared
 * GifMeta through updateMeta. Any other source shows an invalid-media toast and finishes the
 * activity.
 */
package app.gif.editor;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.landeza.gifconverter.media.view.GIFView;

import controller.GifMediaController;
import gif.GifSource;
import layout.EditorBinding;
import model.GifMeta;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.ConverterViewModel;

public final class GifSourceObserver implements Observer {
    public final GifEditorFragment fragment;

    public GifSourceObserver(GifEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GifSource gifSource = (GifSource) obj;
        Intrinsics.checkNotNullParameter(gifSource, "gifSource");
        GifEditorFragment gifEditorFragment = this.fragment;
        gifEditorFragment.getClass();
        boolean valid = false;
        // All three values must be positive. For example, a 320x240 source with 0 frames is
        // treated as invalid.
        if (gifSource.height > 0 && gifSource.width > 0 && gifSource.frameCount > 0) {
            valid = true;
        }
        if (valid) {
            EditorBinding editorBinding = gifEditorFragment.binding;
            Intrinsics.checkNotNull(editorBinding);
            GIFView gifView = (GIFView) editorBinding.gifView;
            gifView.setSource(gifSource);
            GifMediaController gifMediaController = gifEditorFragment.mediaController;
            if (gifMediaController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gifMediaController");
                throw null;
            }
            EditorBinding editorBinding2 = gifEditorFragment.binding;
            Intrinsics.checkNotNull(editorBinding2);
            GIFView gifView2 = (GIFView) editorBinding2.gifView;
            // The controller keeps a reference to the view and registers as its listener, so the
            // view can call back into the controller.
            gifMediaController.gifView = gifView2;
            gifView2.setListener(gifMediaController);
            ProgressBar progressBar = gifMediaController.controlBar;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controlBar");
                throw null;
            }
            // Frames are indexed from zero, so a 10-frame GIF gives the bar a range of 0 to 9.
            progressBar.setMax(gifView2.getNumberOfFrames() - 1);
            gifMediaController.playButton.setClickable(true);
            // Syncs the play button with whether the view is already playing.
            gifMediaController.updatePlayState(gifView2.playing);
            ConverterViewModel converterViewModel = gifEditorFragment.viewModel;
            if (converterViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Existing metadata is updated in place when present, so fields this method does not
            // set are kept. Otherwise a fresh GifMeta is filled in.
            GifMeta meta = converterViewModel.gifMeta.getValue();
            if (meta == null) {
                meta = new GifMeta();
            }
            meta.height = gifSource.height;
            meta.width = gifSource.width;
            meta.frameCount = gifSource.frameCount;
            meta.durationMs = gifSource.duration;
            ConverterViewModel converterViewModel2 = gifEditorFragment.viewModel;
            if (converterViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // selectedUri comes from GifUriObserver and is null if no URI has been observed yet.
            converterViewModel2.updateMeta(gifEditorFragment.selectedUri, gifEditorFragment.requireContext(), meta);
            return;
        }
        // If the fragment is detached, getActivity returns null and nothing is shown or finished.
        Activity activity = gifEditorFragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, com.landeza.gifconverter.R.string.invalid_media, Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
