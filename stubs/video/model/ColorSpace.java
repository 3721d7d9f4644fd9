// Stand-in for the video library's colour space (jcodec's ColorSpace): plane layout and subsampling
// shifts.
package video.model;

public final class ColorSpace {
    // The packed RGB of decoded bitmaps, and the planar 4:2:0 full-range YUV the H.264 encoder takes.
    public static final ColorSpace RGB = new ColorSpace(3, new int[]{0, 0, 0}, new int[]{0, 0, 0}, false, 24);
    public static final ColorSpace YUV420J = new ColorSpace(3, new int[]{0, 1, 1}, new int[]{0, 1, 1}, true, 12);
    public final int componentCount;
    public final int[] widthShifts;
    public final int[] heightShifts;
    public final boolean planar;
    public final int bitsPerPixel;

    public ColorSpace(int componentCount, int[] widthShifts, int[] heightShifts, boolean planar, int bitsPerPixel) {
        this.componentCount = componentCount;
        this.widthShifts = widthShifts;
        this.heightShifts = heightShifts;
        this.planar = planar;
        this.bitsPerPixel = bitsPerPixel;
    }
}
