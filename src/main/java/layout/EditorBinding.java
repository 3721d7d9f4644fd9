/*
 * Keeps the editor layout's root, the control bar's own binding and the GIF view as final fields,
 * stored exactly as the constructor receives them.
 */
package layout;

import android.widget.LinearLayout;

import binding.ControlBarBinding;

import com.landeza.gifconverter.media.view.GIFView;

/**
 * Binding of gif_editor_fragment.
 */
public final class EditorBinding {
    public final LinearLayout root;
    public final ControlBarBinding controlBar;
    public final GIFView gifView;

    public EditorBinding(LinearLayout root, ControlBarBinding controlBar, GIFView gifView) {
        this.root = root;
        this.controlBar = controlBar;
        this.gifView = gifView;
    }
}
