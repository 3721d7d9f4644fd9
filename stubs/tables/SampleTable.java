// Stand-in for the video library's picture store (renamed): keeps up to `capacity` pictures for reuse.
package tables;

import java.util.List;

import media.PictureFrame;
import media.TrackKind;

public final class SampleTable {
    public final int capacity;
    public List<PictureFrame> entries;

    public SampleTable(int capacity) {
        this.capacity = capacity;
    }

    // A kept picture of this size and colour, else a new one; planar colours get one plane per
    // component, packed ones a single plane.
    public PictureFrame getPicture(int width, int height, TrackKind kind) {
        for (int i = 0; i < this.entries.size(); i++) {
            PictureFrame picture = this.entries.get(i);
            if (picture.width == width && picture.height == height && picture.kind == kind) {
                return this.entries.remove(i);
            }
        }
        byte[][] planes = new byte[kind.planar ? kind.componentCount : 1][];
        for (int plane = 0; plane < planes.length; plane++) {
            planes[plane] = new byte[kind.planar ? (width >> kind.widthShifts[plane]) * (height >> kind.heightShifts[plane])
                    : width * height * ((kind.bitsPerPixel + 7) >> 3)];
        }
        return new PictureFrame(width, height, width, planes, kind);
    }

    public void putBack(PictureFrame picture) {
        if (this.entries.size() < this.capacity) {
            this.entries.add(picture);
        }
    }
}
