/*
 * Shared Observer whose kind field picks the behaviour. Kind 0 treats target as a SearchFragment
 * and shows a local media list. Any other kind treats target as a GifEditorFragment and pauses or
 * restarts its GIF view from a Boolean. onChanged casts target by kind, so pairing a kind with the
 * wrong fragment type throws ClassCastException.
 */
package app.gallery;

import layout.EditorBinding;

import app.model.MediaSource;

import app.gif.editor.GifEditorFragment;

import app.ui.base.BaseFragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.landeza.gifconverter.media.view.GIFView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import galleryviews.GalleryLayoutBinding;

public final class MediaUpdateHandler implements Observer {
    /**
     * 0 selects the media-list branch; every other value selects the pause/resume branch.
     */
    public final int kind;
    public final BaseFragment target;

    public MediaUpdateHandler(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "mediaList");
                SearchFragment searchFragment = (SearchFragment) this.target;
                MediaSource mediaSource = searchFragment.sourceType;
                MediaSource localSource = MediaSource.SOURCE_LOCAL;
                // Lists are applied only while the fragment's source is SOURCE_LOCAL. For any
                // other source the emission is dropped without touching the views.
                if (mediaSource == localSource) {
                    GalleryLayoutBinding galleryLayoutBinding = searchFragment.binding;
                    Intrinsics.checkNotNull(galleryLayoutBinding);
                    // The progress hides, and the empty view shows only for an empty list.
                    galleryLayoutBinding.progress.setVisibility(View.GONE);
                    GalleryLayoutBinding emptyBinding = searchFragment.binding;
                    Intrinsics.checkNotNull(emptyBinding);
                    View view = emptyBinding.emptyContainer;
                    Intrinsics.checkNotNullExpressionValue(view, "emptyContainer");
                    view.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    searchFragment.adapter.setItems(list);
                    break;
                }
                break;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                GifEditorFragment gifEditorFragment = (GifEditorFragment) this.target;
                // The emitted flag maps directly to playback: true means paused, false means
                // playing.
                if (booleanValue) {
                    EditorBinding editorBinding = gifEditorFragment.binding;
                    Intrinsics.checkNotNull(editorBinding);
                    ((GIFView) editorBinding.gifView).pause();
                    break;
                } else {
                    EditorBinding resumeBinding = gifEditorFragment.binding;
                    Intrinsics.checkNotNull(resumeBinding);
                    ((GIFView) resumeBinding.gifView).start();
                    break;
                }
        }
    }
}
