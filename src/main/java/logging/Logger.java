/*
 * Logs String.format output at debug level under the tag GCApp.
 */
package logging;

import android.util.Log;

public final class Logger {

    public static void log(String format, Object... args) {
        Log.d("GCApp", String.format(format, args));
    }
}
