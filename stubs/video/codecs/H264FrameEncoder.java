// Stand-in for the video library's H.264 encoder: hands frames on to jcodec's H264Encoder.
package video.codecs;

import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.codecs.h264.encode.DumbRateControl;
import org.jcodec.common.VideoEncoder;

public final class H264FrameEncoder extends CodecEncoder {
    public DumbRateControl rateControl;

    @Override
    protected VideoEncoder createCodec() {
        return new H264Encoder(this.rateControl);
    }
}
