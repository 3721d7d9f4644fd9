/*
 * Terminating element with tag 6 whose body is a single byte of value 2, the value readElement
 * checks for.
 */
package app.protocol;

import java.nio.ByteBuffer;

public final class EndMarker extends Element {
    public EndMarker() {
        super(6);
    }

    @Override // app.protocol.Element
    public final void writeBody(ByteBuffer byteBuffer) {
        byteBuffer.put((byte) 2);
    }
}
