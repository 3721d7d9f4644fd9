/*
 * Checks the decoder that turns a Picture into a tightly packed buffer. bufferSize gives the room
 * to allocate, and encode keeps only the visible width of each row, adding 128 to every byte. One
 * test covers three planes with a 4:2:0 layout, the other a single packed plane.
 */
package app.image.planar;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;

import video.model.Picture;
import video.model.ColorSpace;

import org.junit.Test;

public class PlanarImageDecoderTest {
    private final PlanarImageDecoder decoder = new PlanarImageDecoder();

    private static byte[] remaining(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    @Test
    public void planar420PictureIsSizedShiftedAndUnpadded() {
        ColorSpace yuv420 = new ColorSpace(3, new int[] {0, 1, 1}, new int[] {0, 1, 1}, true, 12);
        // stride × height × 12 / 8: 640 × 480 × 1.5 = 460800; for the 2x2 picture below, 4 × 2 ×
        // 1.5 = 12.
        assertEquals(460800, decoder.bufferSize(new Picture(640, 480, 640, null, yuv420)));

        // 2x2 picture in rows of stride 4: the last two luma columns and the last chroma one are padding.
        byte[][] planes = {{-128, -1, 50, 50, 0, 127, 50, 50}, {5, 50}, {-5, 50}};
        Picture picture = new Picture(2, 2, 4, planes, yuv420);
        ByteBuffer out = ByteBuffer.allocate(decoder.bufferSize(picture));
        assertEquals(12, out.capacity());
        ByteBuffer data = decoder.encode(picture, out).data;
        // encode leaves out's position at 0, so the bytes are read through the returned data
        // buffer.
        assertEquals(0, out.position());
        // Luma rows come from offsets 0 and 4, then one U and one V byte, each plus 128: -128 → 0,
        // 0 → (byte) 128, 5 → 133, -5 → 123.
        assertArrayEquals(new byte[] {0, 127, -128, -1, (byte) 133, 123}, remaining(data));
    }

    @Test
    public void packedPictureIsShiftedPixelByPixelWithoutRowPadding() {
        // 12 bits a pixel round up to two bytes; stride 3 pixels: the third pixel of each row is padding.
        ColorSpace packed = new ColorSpace(2, new int[] {0, 0}, new int[] {0, 0}, false, 12);
        byte[] samples = {1, 2, 3, 4, 9, 9, -128, -127, 126, 127, 9, 9};
        Picture picture = new Picture(2, 2, 3, new byte[][] {samples}, packed);
        // 3 pixels a row × 2 bytes × 2 rows = 12.
        assertEquals(12, decoder.bufferSize(picture));
        ByteBuffer data = decoder.encode(picture, ByteBuffer.allocate(12)).data;
        // Only the first 4 bytes of each 6-byte row are kept, each plus 128: 1 → 129, -128 → 0,
        // 127 → 255.
        assertArrayEquals(new byte[] {(byte) 129, (byte) 130, (byte) 131, (byte) 132, 0, 1, (byte) 254, (byte) 255},
                remaining(data));
    }
}
