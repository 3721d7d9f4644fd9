// Stand-in for the video library's PNG encoder (renamed): hands frames on to jcodec's PNGEncoder.
package stts;

import encoding.CodecEncoder;

import org.jcodec.codecs.png.PNGEncoder;
import org.jcodec.common.VideoEncoder;

public final class SttsBox extends CodecEncoder {
    @Override
    protected VideoEncoder createCodec() {
        return new PNGEncoder();
    }
}
