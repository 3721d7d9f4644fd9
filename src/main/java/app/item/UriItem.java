/*
 * Immutable MediaItem holding a uri as a plain string, not parsed here.
 */
package app.item;

import media.MediaItem;

/**
 * An item shown from a uri string (a remote result's preview).
 */
public class UriItem implements MediaItem {
    public final String uri;

    public UriItem(String uri) {
        this.uri = uri;
    }
}
