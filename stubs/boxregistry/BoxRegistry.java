// Stand-in for the video library's MP4 brands (renamed): DEFAULT is jcodec's MP4 brand and its ftyp.
package boxregistry;

import boxes.BoxWriter;

import org.jcodec.containers.mp4.Brand;

public final class BoxRegistry {
    public static final BoxRegistry DEFAULT = new BoxRegistry(Brand.MP4);

    public final BoxWriter writer;

    private BoxRegistry(Brand brand) {
        this.writer = new BoxWriter(brand.getFileTypeBox());
    }
}
