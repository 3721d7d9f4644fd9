/*
 * Serves three screens from one LiveData observer, picking the branch by the mode fixed at
 * construction and casting the owner to the gallery activity, the export options fragment or the
 * video preview fragment to match. The album branch records the album on the activity and starts a
 * coroutine in the view model's scope that loads the album's media. The export branch shows how
 * many indices are selected. The preview branch stores each URI but starts playback only when the
 * fragment's pending flag is set.
 */
package app.gallery.actions;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;
import app.gif.databinding.VideoPreviewFragmentBinding;

import app.databinding.ActivityGalleryBinding;
import app.export.ToggleState;
import app.gif.editor.ExportOptionsFragment;
import app.gif.editor.VideoPreviewFragment;
import app.model.Album;
import app.viewmodel.AlbumMediaLoader;
import app.viewmodel.GalleryViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Observes the selected album (mode 0), the export params (mode 1) and the
 * URI of the preview video (other modes).
 */
public final class GalleryAlbumObserver implements Observer {
    /**
     * Its type must match mode; a mismatched pair throws ClassCastException on the first change.
     */
    public final Object owner;
    public final int mode;

    public GalleryAlbumObserver(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object param1) {
        switch (mode) {
            case 0: {
                Album p = (Album) param1;
                Intrinsics.checkNotNullParameter(p, "album");

                ActivityGallery a = (ActivityGallery) this.owner;
                // Recorded so that a later album list can reselect this album by its id.
                a.selectedAlbumId = p.id;
                ActivityGalleryBinding binding = a.binding;
                Intrinsics.checkNotNull(binding);
                binding.albumName.setText(p.name);
                GalleryViewModel viewModel = a.getViewModel();
                // CoroutineStart.DEFAULT schedules the load right away on the scope's dispatcher,
                // and the scope ties the load's lifetime to the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumMediaLoader(viewModel, a, p, null));
                break;
            }
            case 1: {
                ToggleState p = (ToggleState) param1;
                Intrinsics.checkNotNullParameter(p, "imageExportParam");

                ExportOptionsFragment a = (ExportOptionsFragment) this.owner;
                app.gif.databinding.ExportOptionsBinding p1 = a.binding;
                Intrinsics.checkNotNull(p1);

                // Shows the count, not the indices: the indices {0, 1, 2} display as "3".
                String str = String.valueOf(p.selectedIndices.size());
                ((AppCompatTextView) p1.giphyText).setText(str);
                break;
            }
            default: {
                Uri uri = (Uri) param1;
                Intrinsics.checkNotNullParameter(uri, "uri");
                VideoPreviewFragment fragment = (VideoPreviewFragment) this.owner;
                fragment.videoUri = uri;
                AtomicBoolean playbackPending = fragment.playbackPending;
                if (playbackPending.get()) {
                    Uri videoUri = fragment.videoUri;
                    if (videoUri != null) {
                        // Cleared before the wiring, so the next URI is only stored unless the
                        // flag is set again.
                        playbackPending.set(false);
                        VideoPreviewFragmentBinding preparedBinding = fragment.binding;
                        Intrinsics.checkNotNull(preparedBinding);

                        // The fragment handles prepare, completion and error. All three listeners
                        // are registered before setVideoURI so that none of those events is
                        // missed.
                        preparedBinding.videoView.setOnPreparedListener(fragment);
                        VideoPreviewFragmentBinding completionBinding = fragment.binding;
                        Intrinsics.checkNotNull(completionBinding);
                        completionBinding.videoView.setOnCompletionListener(fragment);
                        VideoPreviewFragmentBinding errorBinding = fragment.binding;
                        Intrinsics.checkNotNull(errorBinding);
                        errorBinding.videoView.setOnErrorListener(fragment);
                        VideoPreviewFragmentBinding uriBinding = fragment.binding;
                        Intrinsics.checkNotNull(uriBinding);
                        uriBinding.videoView.setVideoURI(videoUri);
                    }
                }
                break;
            }
        }
    }
}
