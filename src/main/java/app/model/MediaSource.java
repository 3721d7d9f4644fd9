/*
 * GalleryViewModel.mediaSource holds one of these; only SOURCE_LOCAL reads MediaStore.
 */
package app.model;

/**
 * Where the gallery takes its media from: the device's MediaStore or a remote GIF search.
 */
public enum MediaSource {
    SOURCE_LOCAL,
    SOURCE_TENOR,
    SOURCE_GIPHY
}
