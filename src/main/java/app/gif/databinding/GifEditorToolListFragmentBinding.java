/*
 * Holds a FrameLayout root and the RecyclerView of tools, both passed in already found.
 */
package app.gif.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of gif_editor_tool_list_fragment.
 */
public final class GifEditorToolListFragmentBinding {
    public final FrameLayout root;
    public final RecyclerView rvTools;

    public GifEditorToolListFragmentBinding(FrameLayout root, RecyclerView rvTools) {
        this.root = root;
        this.rvTools = rvTools;
    }
}
