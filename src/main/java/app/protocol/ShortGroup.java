/*
 * Container with tag 3 whose body starts with flags as two bytes and a zero byte, followed by each
 * child with its header. This matches the layout readElement parses for tag 3.
 */
package app.protocol;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ShortGroup extends ContainerElement {
    public final int flags;

    public ShortGroup(int flags, ArrayList children) {
        super(3, children);
        this.flags = flags;
    }

    @Override // app.protocol.ContainerElement, app.protocol.Element
    public final void writeBody(ByteBuffer byteBuffer) {
        byteBuffer.putShort((short) this.flags);
        byteBuffer.put((byte) 0);
        super.writeBody(byteBuffer);
    }
}
