/*
 * Container with tag 4 whose body holds a type byte, the fixed byte 21, a three-byte code and two
 * ints before the children, in the order readElement reads them.
 */
package app.protocol;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class SizedGroup extends ContainerElement {
    public final int code;
    public final int end;
    public final int start;
    public final int type;

    public SizedGroup(int type, int code, int start, int end, ArrayList children) {
        super(4, children);
        this.type = type;
        this.code = code;
        this.start = start;
        this.end = end;
    }

    @Override // app.protocol.ContainerElement, app.protocol.Element
    public final void writeBody(ByteBuffer byteBuffer) {
        // Type and code are narrowed, keeping only the low 8 bits of type and the low 24 bits of
        // code. For example, code 0x1234567 is read back as 0x234567.
        byteBuffer.put((byte) this.type);
        byteBuffer.put((byte) 21);
        // The code is written as three bytes: the high byte, then the low short.
        int i = this.code;
        byteBuffer.put((byte) (i >> 16));
        byteBuffer.putShort((short) i);
        byteBuffer.putInt(this.start);
        byteBuffer.putInt(this.end);
        super.writeBody(byteBuffer);
    }
}
