// Stand-in for the video library's codec names (renamed): each names the jcodec codec it writes.
package formats;

import org.jcodec.common.Codec;

public enum CodecFormat {
    SAMPLE_ENTRY(Codec.PRORES),
    SYNC_SAMPLE(Codec.H264),
    AVC(Codec.VP8),
    STTS(Codec.PNG),
    PLANAR(Codec.RAW);

    public final Codec codec;

    CodecFormat(Codec codec) {
        this.codec = codec;
    }
}
