// Stand-in for the video library's encoder base class (renamed): the contract its encoders fill in.
package encoding;

import java.nio.ByteBuffer;

import media.PictureFrame;
import media.TrackKind;

public abstract class FrameEncoder {
    public abstract TrackKind[] supportedKinds();

    public abstract int bufferSize(PictureFrame picture);

    public abstract EncodedFrame encode(PictureFrame picture, ByteBuffer output);

    public static final class EncodedFrame {
        public final ByteBuffer data;
        public final boolean keyFrame;

        public EncodedFrame(ByteBuffer data, boolean keyFrame) {
            this.data = data;
            this.keyFrame = keyFrame;
        }
    }
}
