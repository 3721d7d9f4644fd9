/*
 * Helpers that close a stream without raising IOException and copy one stream into another.
 */
package util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

@Deprecated
public final class StreamUtils {
    /**
     * A null argument is ignored, and an IOException from close is swallowed.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 and returns the total byte count; for
     * example 2500 bytes arriving in full chunks take reads of 1024, 1024 and 452. When z is true
     * both streams are closed in finally, even if the copy throws.
     */
    @Deprecated
    public static long copy(InputStream inputStream, OutputStream outputStream, boolean z) throws IOException {
        long j = 0;
        try {
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr, 0, 1024);
                if (read == -1) {
                    return j;
                }
                j += (long) read;
                outputStream.write(bArr, 0, read);
            }
        } finally {
            if (z) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
    }
}
