// Stand-in for the video library's VP8 rate control settings (jcodec's NopRateControl): the fixed
// quantizer.
package video.codecs;

public final class Vp8RateControl {
    public int qp;
}
