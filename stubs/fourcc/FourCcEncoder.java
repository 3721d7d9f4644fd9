// Stand-in for the video library's string helper (renamed): jcodec's JCodecUtil2.asciiString.
package fourcc;

import org.jcodec.common.JCodecUtil2;

public final class FourCcEncoder {
    public static byte[] encode(String fourcc) {
        return JCodecUtil2.asciiString(fourcc);
    }
}
