// Stand-in for the video library's PNG encoder: hands frames on to jcodec's PNGEncoder.
package video.codecs;

import org.jcodec.codecs.png.PNGEncoder;
import org.jcodec.common.VideoEncoder;

public final class PngFrameEncoder extends CodecEncoder {
    @Override
    protected VideoEncoder createCodec() {
        return new PNGEncoder();
    }
}
