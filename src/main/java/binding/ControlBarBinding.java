/*
 * Holds the control bar's LinearLayout root and an int tag; it finds no child views itself.
 */
package binding;

import android.widget.LinearLayout;

/**
 * Binding of the editor's control bar; kind is the number the inflating code passes.
 */
public final class ControlBarBinding {
    public final LinearLayout root;
    public final int kind;

    public ControlBarBinding(LinearLayout root, int kind) {
        this.root = root;
        this.kind = kind;
    }
}
