/*
 * Observer of the view model's state events that pauses GIF playback in the editor fragment when
 * an event of type 0 arrives. It ignores every other event type.
 */
package app.gif.editor;

import androidx.lifecycle.Observer;

import app.ui.base.StateEvent;

import com.landeza.gifconverter.media.view.GIFView;

import layout.EditorBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ExportStateObserver implements Observer {
    public final GifEditorFragment fragment;

    public ExportStateObserver(GifEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StateEvent stateEvent = (StateEvent) obj;
        Intrinsics.checkNotNullParameter(stateEvent, "exportState");
        GifEditorFragment gifEditorFragment = this.fragment;
        gifEditorFragment.getClass();
        // Only type 0 acts. The binding is read from the fragment at call time, and checkNotNull
        // throws if it has already been cleared.
        if (stateEvent.type == 0) {
            EditorBinding editorBinding = gifEditorFragment.binding;
            Intrinsics.checkNotNull(editorBinding);
            GIFView gifView = (GIFView) editorBinding.gifView;
            gifView.pause();
        }
    }
}
