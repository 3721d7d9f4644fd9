/*
 * Checks how protocol elements are serialised. writeWithHeader writes a tag byte and a four-byte
 * length before each body, and containers frame each child the same way inside their own body. The
 * length is split into four 7-bit groups, the most significant first, with 0x80 set on all but the
 * last.
 */
package app.protocol;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ProtocolTest {
    /**
     * Marks every length byte but the last.
     */
    private static final byte X = (byte) 0x80;

    private static ArrayList<Element> list(Element... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    private static byte[] write(Element element, int capacity) {
        ByteBuffer out = ByteBuffer.allocate(capacity);
        element.writeWithHeader(out);
        // Keeps only the bytes written, up to the buffer's position.
        return Arrays.copyOf(out.array(), out.position());
    }

    @Test
    public void shortGroupFramesItselfAndEachChild() {
        ByteBuffer payload = ByteBuffer.wrap(new byte[] {7, 8, 9});
        // Only the low 16 bits of the flags are written.
        byte[] bytes = write(new ShortGroup(0x12345, list(new RawBytes(payload), new EndMarker())), 64);
        // The body is 17 bytes: 3 for the group, 5 + 3 for the framed payload and 5 + 1 for the
        // framed end marker; 0x12345 keeps only 0x2345.
        assertArrayEquals(new byte[] {
                3, X, X, X, 17, 0x23, 0x45, 0,
                5, X, X, X, 3, 7, 8, 9,
                6, X, X, X, 1, 2}, bytes);
    }

    @Test
    public void sizedGroupWritesItsFieldsAndFourGroupLengths() {
        // 13 bytes of fields plus a framed 282-byte child: a 300-byte body.
        SizedGroup group = new SizedGroup(0x40, 0x7A0B0C0D, 1000, -1, list(new RawBytes(ByteBuffer.allocate(282))));
        byte[] bytes = write(group, 512);
        assertEquals(305, bytes.length);
        // 300 = 2 × 128 + 44 gives 0x82 0x2C, 282 = 2 × 128 + 26 gives 0x82 0x1A, and 1000 is
        // 0x03E8.
        assertArrayEquals(new byte[] {4, X, X, (byte) 0x82, 0x2C,
                0x40, 21, 0x0B, 0x0C, 0x0D, 0, 0, 0x03, (byte) 0xE8, -1, -1, -1, -1,
                5, X, X, (byte) 0x82, 0x1A}, Arrays.copyOf(bytes, 23));

        // Every one of the four 7-bit groups carries its part of a long body.
        int length = (1 << 21) + (3 << 14) + 300;
        byte[] big = write(new RawBytes(ByteBuffer.allocate(length)), length + 5);
        // The groups are 1, 3, 2 and 44 (2 × 128 + 44 = 300).
        assertArrayEquals(new byte[] {5, (byte) 0x81, (byte) 0x83, (byte) 0x82, 0x2C}, Arrays.copyOf(big, 5));
    }

    @Test
    public void findByTagReturnsTheFirstMatchDepthFirst() {
        EndMarker nested = new EndMarker();
        ShortGroup inner = new ShortGroup(0, list(new RawBytes(ByteBuffer.allocate(1)), nested));
        SizedGroup root = new SizedGroup(0, 0, 0, 0, list(inner, new EndMarker()));
        // The nested marker inside inner comes before the root's own later marker; a tag that
        // matches the root returns the root, and an absent tag gives null.
        assertSame(nested, ContainerElement.findByTag(root, 6));
        assertSame(root, ContainerElement.findByTag(root, 4));
        assertNull(ContainerElement.findByTag(root, 9));
    }
}
