package app.gallery.actions;

import G5.Z0_2;

import android.net.Uri;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.z_2;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;
import com.google.android.gms.internal.ads.Al;

import app.databinding.ActivityGalleryBinding;
import app.export.ToggleState;
import app.gif.editor.ExportOptionsFragment;
import app.gif.editor.VideoPreviewFragment;
import app.model.Album;
import app.viewmodel.AlbumMediaLoader;
import app.viewmodel.GalleryViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Observes the selected album (mode 0), the export params (mode 1) and the
 * URI of the preview video (other modes).
 */
public final class GalleryAlbumObserver implements z_2 {
    public final Object owner;
    public final int mode;

    /**
     * The owner's type depends on the mode: ActivityGallery for 0, ExportOptionsFragment for 1,
     * VideoPreviewFragment otherwise.
     */
    public GalleryAlbumObserver(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void a(Object param1) {
        switch (mode) {
            case 0: {
                Album p = (Album) param1;
                int i = ActivityGallery.flags;
                Intrinsics.checkNotNullParameter(p, "album");

                ActivityGallery a = (ActivityGallery) this.owner;
                a.getClass();
                // The id is stored so that the album list observer can reselect this album when
                // the list arrives again.
                a.selectedAlbumId = p.id;
                ActivityGalleryBinding binding = a.binding;
                Intrinsics.checkNotNull(binding);
                binding.albumName.setText(p.name);
                GalleryViewModel viewModel = a.getViewModel();
                // Every album change starts a new AlbumMediaLoader, which gets the view model, the
                // activity and the album.
                kotlinx.coroutines.e_2.b(Z0_2.n(viewModel), null, new AlbumMediaLoader(viewModel, a, p, null), 3);
                break;
            }
            case 1: {
                ToggleState p = (ToggleState) param1;
                Intrinsics.checkNotNullParameter(p, "imageExportParam");

                ExportOptionsFragment a = (ExportOptionsFragment) this.owner;
                app.gif.databinding.ExportOptionsBinding p1 = a.binding;
                Intrinsics.checkNotNull(p1);

                // This shows how many frames are chosen, not which ones.
                String str = String.valueOf(p.selectedIndices.size());
                ((AppCompatTextView) p1.giphyText).setText(str);
                break;
            }
            default: {
                Uri p = (Uri) param1;
                Intrinsics.checkNotNullParameter(p, "uri");
                VideoPreviewFragment a = (VideoPreviewFragment) this.owner;
                a.videoUri = p;
                AtomicBoolean edit = a.playbackPending;
                // The player is wired only while playback is pending and a URI is present.
                // Otherwise the URI is just kept for later.
                if (edit.get()) {
                    Uri d = a.videoUri;
                    if (d != null) {
                        // Once the flag is cleared, later URIs only update videoUri until the flag
                        // is set again.
                        edit.set(false);
                        // The listeners are set before setVideoURI, so prepare, completion and
                        // error events reach the fragment.
                        Al preparedBinding = a.binding;
                        Intrinsics.checkNotNull(preparedBinding);

                        ((VideoView) preparedBinding.e).setOnPreparedListener(a);
                        Al completionBinding = a.binding;
                        Intrinsics.checkNotNull(completionBinding);
                        ((VideoView) completionBinding.e).setOnCompletionListener(a);
                        Al errorBinding = a.binding;
                        Intrinsics.checkNotNull(errorBinding);
                        ((VideoView) errorBinding.e).setOnErrorListener(a);
                        Al uriBinding = a.binding;
                        Intrinsics.checkNotNull(uriBinding);
                        ((VideoView) uriBinding.e).setVideoURI(d);
                    }
                }
                break;
            }
        }
    }
}
