/*
 * Pairs a fixed bitmap with a mutable selected flag, false until set.
 */
package app.item;

import android.graphics.Bitmap;

/**
 * A frame bitmap that can be picked; the row's selector shows the flag.
 */
public class GifSelectableItem {
    public final Bitmap bitmap;
    public boolean selected;

    public GifSelectableItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
