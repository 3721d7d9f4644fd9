/*
 * Holds the root and image views of one frame row, passed in already found.
 */
package app.bitmap;

import android.view.View;

/**
 * Views of a frame row (layout item_bitmap).
 */
public final class BitmapBinding {
    public final View root;
    public final View image;

    public BitmapBinding(View root, View image) {
        this.root = root;
        this.image = image;
    }
}
