// Stand-in for the outside buffer helpers the framed descriptors call.
package buffers;

import java.nio.ByteBuffer;

public final class ProtoBufferUtil {
    public static void skip(ByteBuffer buffer, int count) {
        buffer.position(buffer.position() + count);
    }

    // Copies the payload's remaining bytes; the payload's own position is left as it is.
    public static void putBuffer(ByteBuffer target, ByteBuffer payload) {
        target.put(payload.duplicate());
    }
}
