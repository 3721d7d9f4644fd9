// Stand-in for the video library's codec encoders (renamed): hands pictures on to a jcodec encoder.
package encoding;

import java.nio.ByteBuffer;

import media.PictureFrame;
import media.TrackKind;

import org.jcodec.common.VideoEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

public abstract class CodecEncoder extends FrameEncoder {
    private VideoEncoder codec;

    // Made on first use, after the caller has set the fields it is built from.
    protected abstract VideoEncoder createCodec();

    private VideoEncoder codec() {
        if (this.codec == null) {
            this.codec = createCodec();
        }
        return this.codec;
    }

    private Picture picture(PictureFrame frame) {
        return Picture.createPicture(frame.width, frame.height, frame.planes, codec().getSupportedColorSpaces()[0]);
    }

    @Override
    public TrackKind[] supportedKinds() {
        ColorSpace space = codec().getSupportedColorSpaces()[0];
        TrackKind kind = space == ColorSpace.RGB ? TrackKind.INPUT : space == ColorSpace.YUV420J ? TrackKind.YUV420J
                : new TrackKind(space.nComp, space.compWidth, space.compHeight, space.planar, space.bitsPerPixel);
        return new TrackKind[]{kind};
    }

    @Override
    public int bufferSize(PictureFrame picture) {
        return codec().estimateBufferSize(picture(picture));
    }

    @Override
    public EncodedFrame encode(PictureFrame picture, ByteBuffer output) {
        VideoEncoder.EncodedFrame frame = codec().encodeFrame(picture(picture), output);
        return new EncodedFrame(frame.getData(), frame.isKeyFrame());
    }
}
