// Stand-in for the video library's picture (jcodec's Picture, with a row stride): planes of signed
// samples in a colour space.
package video.model;

public final class Picture {
    public final int width;
    public final int height;
    public final int stride;
    public final byte[][] planes;
    public final ColorSpace kind;

    public Picture(int width, int height, int stride, byte[][] planes, ColorSpace kind) {
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.planes = planes;
        this.kind = kind;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
