/*
 * Observer over an activity owner whose branch is chosen by mode. In mode 0 it receives the
 * gallery's media source, stores it on the activity, and selects exactly the one of the three
 * source buttons that matches the source, so the buttons act as a single-choice group. In other
 * modes it stores the received URI on the media viewer activity.
 */
package app.gallery.actions;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;
import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewer;

import app.databinding.ActivityGalleryBinding;
import app.model.MediaSource;
import app.ui.base.BaseStateActivity;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Marks the selected media source in the gallery (mode 0) or keeps the URI
 * of the media viewer (other modes).
 */
public final class GallerySourceObserver implements Observer {
    /**
     * Typed as the shared base activity so that one field can hold either owner; onChanged casts
     * it down by mode.
     */
    public final BaseStateActivity source;
    public final int mode;
    public GallerySourceObserver(BaseStateActivity activity, int i) {
        this.mode = i;
        this.source = activity;
    }
    @Override
    public final void onChanged(Object param1) {
        switch (this.mode) {
            case 0: {
                MediaSource mediaSource = (MediaSource) param1;
                Intrinsics.checkNotNullParameter(mediaSource, "source");
                ActivityGallery a = (ActivityGallery) this.source;
                // The Tenor and Giphy click listeners compare against this value to skip switching
                // to a source that is already active.
                a.mediaSource = mediaSource;
                // Each branch sets all three buttons, not just the new one, so the old selection
                // is cleared without being tracked. For example, going from SOURCE_LOCAL to
                // SOURCE_GIPHY turns local off and Giphy on.
                switch (mediaSource) {
                    case SOURCE_LOCAL: {
                        ActivityGalleryBinding localBinding = a.binding;
                        Intrinsics.checkNotNull(localBinding);
                        localBinding.sourceLocal.setSelected(true);

                        ActivityGalleryBinding tenorBinding = a.binding;
                        Intrinsics.checkNotNull(tenorBinding);
                        tenorBinding.sourceTenor.setSelected(false);
                        ActivityGalleryBinding giphyBinding = a.binding;
                        Intrinsics.checkNotNull(giphyBinding);
                        giphyBinding.sourceGiphy.setSelected(false);
                        break;
                    }
                    case SOURCE_TENOR: {
                        ActivityGalleryBinding localBinding = a.binding;

                        Intrinsics.checkNotNull(localBinding);
                        localBinding.sourceLocal.setSelected(false);
                        ActivityGalleryBinding tenorBinding = a.binding;

                        Intrinsics.checkNotNull(tenorBinding);
                        tenorBinding.sourceTenor.setSelected(true);
                        ActivityGalleryBinding giphyBinding = a.binding;
                        Intrinsics.checkNotNull(giphyBinding);
                        giphyBinding.sourceGiphy.setSelected(false);
                        break;
                    }
                    case SOURCE_GIPHY: {
                        ActivityGalleryBinding localBinding = a.binding;
                        Intrinsics.checkNotNull(localBinding);
                        localBinding.sourceLocal.setSelected(false);
                        ActivityGalleryBinding tenorBinding = a.binding;
                        Intrinsics.checkNotNull(tenorBinding);
                        tenorBinding.sourceTenor.setSelected(false);

                        ActivityGalleryBinding giphyBinding = a.binding;
                        Intrinsics.checkNotNull(giphyBinding);
                        giphyBinding.sourceGiphy.setSelected(true);
                        break;
                    }
                    default:
                        // Reached only for an enum value that has no branch here; it fails loudly
                        // instead of leaving the buttons as they were.
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
            default: {
                Uri uri = (Uri) param1;
                Intrinsics.checkNotNullParameter(uri, "uri");
                ((ActivityMediaViewer) this.source).mediaUri = uri;
                return;
            }
        }
    }
}
