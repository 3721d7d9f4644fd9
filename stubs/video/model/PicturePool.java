// Stand-in for the video library's picture store (jcodec's PixelStore): keeps up to `capacity`
// pictures for reuse.
package video.model;

import java.util.List;

public final class PicturePool {
    public final int capacity;
    public List<Picture> entries;

    public PicturePool(int capacity) {
        this.capacity = capacity;
    }

    // A kept picture of this size and colour, else a new one; planar colours get one plane per
    // component, packed ones a single plane.
    public Picture getPicture(int width, int height, ColorSpace color) {
        for (int i = 0; i < this.entries.size(); i++) {
            Picture picture = this.entries.get(i);
            if (picture.width == width && picture.height == height && picture.kind == color) {
                return this.entries.remove(i);
            }
        }
        byte[][] planes = new byte[color.planar ? color.componentCount : 1][];
        for (int plane = 0; plane < planes.length; plane++) {
            planes[plane] = new byte[color.planar ? (width >> color.widthShifts[plane]) * (height >> color.heightShifts[plane])
                    : width * height * ((color.bitsPerPixel + 7) >> 3)];
        }
        return new Picture(width, height, width, planes, color);
    }

    public void putBack(Picture picture) {
        if (this.entries.size() < this.capacity) {
            this.entries.add(picture);
        }
    }
}
