// Stand-in for the video library's VP8 rate control settings (renamed): the fixed quantizer.
package codecs;

public final class AvcConfigBox {
    public int level;
}
