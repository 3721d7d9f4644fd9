/*
 * A bucket's id, name, cover and type are fixed at construction. count starts at zero and goes up
 * once per GIF read; selected is a mutable flag.
 */
package app.model;

import android.net.Uri;

import app.media.MediaType;

/**
 * One MediaStore bucket: its GIF count and the first GIF as cover.
 */
public final class Album {
    public final int id;
    public final String name;
    public int count;
    public final Uri cover;
    public final MediaType mediaType;
    public boolean selected;

    public Album(int id, String name, Uri cover, MediaType mediaType) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.mediaType = mediaType;
    }
}
