/*
 * Holds the tool picker's views, passed in already found: a ConstraintLayout root, the add button,
 * an image view for the preview and the RecyclerView listing tools.
 */
package app.gif.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of gif_editor_toolpicker_fragment.
 */
public final class GifEditorToolpickerFragmentBinding {
    public final ConstraintLayout root;
    public final AppCompatButton addGifBtn;
    public final AppCompatImageView previewView;
    public final RecyclerView rvToolList;

    /**
     * Nothing is looked up here, so the caller must pass the views in this order.
     */
    public GifEditorToolpickerFragmentBinding(ConstraintLayout root, AppCompatButton addGifBtn, AppCompatImageView previewView, RecyclerView rvToolList) {
        this.root = root;
        this.addGifBtn = addGifBtn;
        this.previewView = previewView;
        this.rvToolList = rvToolList;
    }
}
