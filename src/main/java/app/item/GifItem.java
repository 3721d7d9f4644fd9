/*
 * A device GIF by content uri. mediaType is always MEDIA_GIF, and selected is the only mutable
 * field.
 */
package app.item;

import android.net.Uri;

import app.media.MediaType;
import media.MediaItem;

/**
 * A GIF on the device, shown in the gallery grid and in the tool picker.
 */
public final class GifItem implements MediaItem {
    public final Uri uri;
    public final MediaType mediaType = MediaType.MEDIA_GIF;
    public boolean selected;

    public GifItem(Uri uri) {
        this.uri = uri;
    }
}
