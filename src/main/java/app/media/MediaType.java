/*
 * Only one value exists, so every Album and GifItem carries MEDIA_GIF.
 */
package app.media;

/**
 * The kind of media the gallery lists and the viewer opens.
 */
public enum MediaType {
    MEDIA_GIF
}
