package app.protocol;

import buffers.ProtoBufferUtil;

import java.nio.ByteBuffer;

/**
 * Every element is framed as a tag byte and a four-byte length, followed by its body.
 */
public abstract class Element {
    public final int tag;

    public Element(int tag) {
        this.tag = tag;
    }

    public abstract void writeBody(ByteBuffer byteBuffer);

    // Reserves a five-byte header (tag plus four length bytes), writes the body,
    // then fills the header in with the body length.
    public final void writeWithHeader(ByteBuffer byteBuffer) {
        // The duplicate keeps the header position, so the length can be filled in once the body
        // size is known.
        ByteBuffer duplicate = byteBuffer.duplicate();
        ProtoBufferUtil.skip(byteBuffer, 5);
        writeBody(byteBuffer);
        int position = (byteBuffer.position() - duplicate.position()) - 5;
        duplicate.put((byte) this.tag);
        // The length always takes four 7-bit groups, and it must stay below 2^28. For example, 300
        // is written as 0x80 0x80 0x82 0x2C.
        duplicate.put((byte) ((position >> 21) | 128));
        duplicate.put((byte) ((position >> 14) | 128));
        duplicate.put((byte) ((position >> 7) | 128));
        duplicate.put((byte) (position & 127));
    }
}
