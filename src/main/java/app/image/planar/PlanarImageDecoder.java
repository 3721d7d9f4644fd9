/*
 * Writes a Picture's samples into a caller's ByteBuffer as packed rows without stride padding,
 * adding 128 to every sample, and returns the result as an EncodedFrame. bufferSize works out a
 * length from the stride, height and per-plane subsampling shifts. encode copies planar color
 * spaces plane by plane and interleaved ones row by row from plane 0.
 */
package app.image.planar;

import video.codecs.FrameEncoder;

import video.model.Picture;
import video.model.ColorSpace;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PlanarImageDecoder extends FrameEncoder {

    @Override
    public final ColorSpace[] getSupportedColorSpaces() {
        return null;
    }

    @Override
    public final int bufferSize(Picture decoderContext) {
        // Each plane's size is this luma size shifted down by the plane's width and height shifts;
        // for example, stride 640, height 480 and shifts 0, 1, 1 for three planes give 307200 +
        // 76800 + 76800 = 460800.
        int yLen = decoderContext.stride * decoderContext.getHeight();
        int pixelsLen = 0;
        for (int component = 0; component < decoderContext.kind.componentCount; component++) {
            pixelsLen += (yLen >> decoderContext.kind.widthShifts[component]) >> decoderContext.kind.heightShifts[component];
        }
        return pixelsLen;
    }

    @Override
    public final FrameEncoder.EncodedFrame encode(Picture decoderContext, ByteBuffer pixels) {
        // duplicate shares the caller's bytes but has its own position and limit, so writing here
        // leaves the caller's buffer markers where they were.
        ByteBuffer outputPixels = pixels.duplicate();
        ColorSpace trackKind = decoderContext.kind;
        boolean isPlanar = trackKind.planar;
        byte[][] orgPixels = decoderContext.planes;
        int strideWidth = decoderContext.stride;
        if (isPlanar) {
            for (int plane = 0; plane < trackKind.componentCount; plane++) {
                // Rows are read stride apart but only the visible width is copied, which drops
                // padding; for example, stride 704 and width 640 copy 640 of every 704 bytes.
                int width = strideWidth >> trackKind.widthShifts[plane];
                int colCount = decoderContext.getWidth() >> trackKind.widthShifts[plane];
                int rowCount = decoderContext.getHeight() >> trackKind.heightShifts[plane];
                byte[] planeData = orgPixels[plane];
                int offset = 0;
                for (int row = 0; row < rowCount; row++) {
                    for (int col = 0; col < colCount; col++) {
                        // Shift signed samples into the unsigned byte range.
                        outputPixels.put((byte) (planeData[col + offset] + 128));
                    }
                    offset += width;
                }
            }
        } else {
            // Rounds bits up to whole bytes: 24 bits give 3 and 12 bits give 2.
            int bytesPerPixel = (trackKind.bitsPerPixel + 7) >> 3;
            // Here the stride counts pixels, so the row step in bytes is the stride times
            // bytesPerPixel.
            int bytesPerRow = strideWidth * bytesPerPixel;
            int colCount2 = decoderContext.getWidth();
            int rowCount2 = decoderContext.getHeight();
            byte[] planeData2 = orgPixels[0];
            int offset2 = 0;
            for (int row2 = 0; row2 < rowCount2; row2++) {
                int pix = 0;
                for (int col2 = 0; col2 < colCount2; col2++) {
                    for (int sample = 0; sample < bytesPerPixel; sample++) {
                        outputPixels.put((byte) (planeData2[offset2 + pix + sample] + 128));
                    }
                    pix += bytesPerPixel;
                }
                offset2 += bytesPerRow;
            }
        }
        ((Buffer) outputPixels).flip();
        return new FrameEncoder.EncodedFrame(outputPixels, true);
    }
}
