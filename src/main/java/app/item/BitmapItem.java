/*
 * Immutable holder of one bitmap, set once in the constructor.
 */
package app.item;

import android.graphics.Bitmap;

/**
 * An item shown from a decoded bitmap (a frame of the GIF).
 */
public class BitmapItem {
    public final Bitmap bitmap;

    public BitmapItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
