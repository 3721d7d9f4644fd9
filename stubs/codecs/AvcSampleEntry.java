// Stand-in for the video library's VP8 encoder (renamed): hands frames on to jcodec's VP8Encoder.
package codecs;

import encoding.CodecEncoder;

import org.jcodec.codecs.vpx.NopRateControl;
import org.jcodec.codecs.vpx.VP8Encoder;
import org.jcodec.common.VideoEncoder;

public final class AvcSampleEntry extends CodecEncoder {
    public AvcConfigBox config;
    public int[] values;

    @Override
    protected VideoEncoder createCodec() {
        return new VP8Encoder(new NopRateControl(this.config.level));
    }
}
