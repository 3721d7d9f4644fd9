package media;

/**
 * An item of the gallery grid: a local GIF or a remote search result.
 */
public interface MediaItem {
}
