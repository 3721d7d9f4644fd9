/*
 * Holds the six views of one album row, passed in already found. All are typed View, so code that
 * sets text or images must cast them.
 */
package app.album;

import android.view.View;

/**
 * Views of an album row (layout item_album).
 */
public final class ImageTextBinding {
    public final View root;
    public final View title;
    public final View count;
    public final View gifLabel;
    public final View image;
    public final View badge;

    public ImageTextBinding(View root, View title, View count, View gifLabel, View image, View badge) {
        this.root = root;
        this.title = title;
        this.count = count;
        this.gifLabel = gifLabel;
        this.image = image;
        this.badge = badge;
    }
}
