/*
 * Adds no state or behaviour to GifSelectableItem; only its type differs.
 */
package app.frames;

import android.graphics.Bitmap;

import app.item.GifSelectableItem;

/**
 * One frame of the picker sheet; GifItemFactory binds it as a selectable GIF frame.
 */
public final class FrameItem extends GifSelectableItem {
    public FrameItem(Bitmap bitmap) {
        super(bitmap);
    }
}
