// Stand-in for the video library's codec encoders: hands pictures on to a jcodec encoder.
package video.codecs;

import java.nio.ByteBuffer;

import org.jcodec.common.VideoEncoder;

import video.model.ColorSpace;
import video.model.Picture;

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

    /**
     * The jcodec picture is tagged with the codec's first colour space, not this picture's own
     * kind, and the stride is dropped.
     */
    private org.jcodec.common.model.Picture picture(Picture picture) {
        return org.jcodec.common.model.Picture.createPicture(picture.width, picture.height, picture.planes,
                codec().getSupportedColorSpaces()[0]);
    }

    @Override
    public ColorSpace[] getSupportedColorSpaces() {
        org.jcodec.common.model.ColorSpace space = codec().getSupportedColorSpaces()[0];
        ColorSpace color = space == org.jcodec.common.model.ColorSpace.RGB ? ColorSpace.RGB
                : space == org.jcodec.common.model.ColorSpace.YUV420J ? ColorSpace.YUV420J
                : new ColorSpace(space.nComp, space.compWidth, space.compHeight, space.planar, space.bitsPerPixel);
        return new ColorSpace[]{color};
    }

    @Override
    public int bufferSize(Picture picture) {
        return codec().estimateBufferSize(picture(picture));
    }

    @Override
    public EncodedFrame encode(Picture picture, ByteBuffer output) {
        VideoEncoder.EncodedFrame frame = codec().encodeFrame(picture(picture), output);
        return new EncodedFrame(frame.getData(), frame.isKeyFrame());
    }
}
