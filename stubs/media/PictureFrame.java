// Stand-in for the video library's picture (renamed): planes of signed samples in a colour space.
package media;

public final class PictureFrame {
    public final int width;
    public final int height;
    public final int stride;
    public final byte[][] planes;
    public final TrackKind kind;

    public PictureFrame(int width, int height, int stride, byte[][] planes, TrackKind kind) {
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
