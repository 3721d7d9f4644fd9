/*
 * Holds the root and image views of one grid cell plus an int kind, all passed in already found.
 */
package app.thumbnail;

import android.view.View;

/**
 * Views of a gallery grid cell (layout item_thumbnail); kind tells the row kinds apart.
 */
public final class UriBinding {
    public final View root;
    public final int kind;
    public final View image;

    public UriBinding(View root, int kind, View image) {
        this.root = root;
        this.kind = kind;
        this.image = image;
    }
}
