// Stand-in for the video library's VP8 encoder: hands frames on to jcodec's VP8Encoder.
package video.codecs;

import org.jcodec.codecs.vpx.NopRateControl;
import org.jcodec.codecs.vpx.VP8Encoder;
import org.jcodec.common.VideoEncoder;

public final class Vp8FrameEncoder extends CodecEncoder {
    public Vp8RateControl rateControl;
    public int[] values;

    @Override
    protected VideoEncoder createCodec() {
        return new VP8Encoder(new NopRateControl(this.rateControl.qp));
    }
}
