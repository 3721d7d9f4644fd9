// Stand-in for the video library's encoder base class (jcodec's VideoEncoder): the contract its
// encoders fill in.
package video.codecs;

import java.nio.ByteBuffer;

import video.model.ColorSpace;
import video.model.Picture;

public abstract class FrameEncoder {
    public abstract ColorSpace[] getSupportedColorSpaces();

    public abstract int bufferSize(Picture picture);

    public abstract EncodedFrame encode(Picture picture, ByteBuffer output);

    public static final class EncodedFrame {
        public final ByteBuffer data;
        public final boolean keyFrame;

        public EncodedFrame(ByteBuffer data, boolean keyFrame) {
            this.data = data;
            this.keyFrame = keyFrame;
        }
    }
}
