/*
 * Holds the root, image and selector views of one selectable frame row, passed in already found.
 */
package app.gif;

import android.view.View;

/**
 * Views of a selectable frame row (layout item_gif_select).
 */
public final class GifBinding {
    public final View root;
    public final View image;
    public final View selector;

    public GifBinding(View root, View image, View selector) {
        this.root = root;
        this.image = image;
        this.selector = selector;
    }
}
