// Stand-in for the video library's logger (renamed): jcodec's Logger.
package logging;

import org.jcodec.common.logging.Logger;

public final class Log2 {
    public static void warn(String message) {
        Logger.warn(message);
    }
}
