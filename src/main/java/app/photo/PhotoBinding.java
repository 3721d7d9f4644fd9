/*
 * Holds the root and image views of one picker row plus an int kind, all passed in already found.
 */
package app.photo;

import android.view.View;

/**
 * Views of a GIF picker row (layout item_photo); kind tells the row kinds apart.
 */
public final class PhotoBinding {
    public final View root;
    public final int kind;
    public final View image;

    public PhotoBinding(View root, int kind, View image) {
        this.root = root;
        this.kind = kind;
        this.image = image;
    }
}
