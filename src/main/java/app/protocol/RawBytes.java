/*
 * Element with tag 5 whose body is the stored byte buffer's contents, as readElement produces for
 * tag 5 records.
 */
package app.protocol;

import buffers.ProtoBufferUtil;

import java.nio.ByteBuffer;

public final class RawBytes extends Element {
    public final ByteBuffer payload;

    public RawBytes(ByteBuffer byteBuffer) {
        super(5);
        this.payload = byteBuffer;
    }

    @Override // app.protocol.Element
    public final void writeBody(ByteBuffer byteBuffer) {
        ProtoBufferUtil.putBuffer(byteBuffer, this.payload);
    }
}
