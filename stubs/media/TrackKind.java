// Stand-in for the video library's colour space (renamed): plane layout and subsampling shifts.
package media;

public final class TrackKind {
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
