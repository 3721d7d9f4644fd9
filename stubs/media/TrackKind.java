// Stand-in for the video library's colour space (renamed): plane layout and subsampling shifts.
package media;

public final class TrackKind {
    // The packed RGB of decoded bitmaps, and the planar 4:2:0 full-range YUV the H.264 encoder takes.
    public static final TrackKind INPUT = new TrackKind(3, new int[]{0, 0, 0}, new int[]{0, 0, 0}, false, 24);
    public static final TrackKind YUV420J = new TrackKind(3, new int[]{0, 1, 1}, new int[]{0, 1, 1}, true, 12);
    public final int componentCount;
    public final int[] widthShifts;
    public final int[] heightShifts;
    public final boolean planar;
    public final int bitsPerPixel;

    public TrackKind(int componentCount, int[] widthShifts, int[] heightShifts, boolean planar, int bitsPerPixel) {
        this.componentCount = componentCount;
        this.widthShifts = widthShifts;
        this.heightShifts = heightShifts;
        this.planar = planar;
        this.bitsPerPixel = bitsPerPixel;
    }
}
