/*
 * Looks up the current process name once and keeps it in static fields for later calls. The pid
 * comes from android.os.Process and is cached too, and the name is the trimmed first line of that
 * pid's cmdline file.
 */
package util;

import android.os.StrictMode;

import com.google.android.gms.common.internal.Preconditions;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

public final class ProcessUtils {
    @Nullable
    public static String cachedProcessName;
    public static int cachedPid;

    // Reads the current process name from /proc/<pid>/cmdline and caches it.
    public static String getProcessName() {
        if (cachedProcessName == null) {
            // A pid of 0 means it has not been read yet.
            if (cachedPid == 0) {
                cachedPid = android.os.Process.myPid();
            }
            int i = cachedPid;
            String processName = null;
            if (i > 0) {
                BufferedReader bufferedReader = null;
                try {
                    String str = "/proc/" + i + "/cmdline";
                    // Disk reads are allowed only while the file is opened, and the earlier thread
                    // policy is restored in finally even if opening fails.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        bufferedReader = new BufferedReader(new FileReader(str));
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    String readLine = bufferedReader.readLine();
                    Preconditions.checkNotNull(readLine);
                    // trim also strips trailing NUL characters, since trim treats every character
                    // up to the space as whitespace.
                    processName = readLine.trim();
                } catch (IOException unused) {
                } finally {
                    StreamUtils.closeQuietly(bufferedReader);
                }
            }
            // A failed read stores null, so the cache stays empty and the next call reads the file
            // again.
            cachedProcessName = processName;
        }
        return cachedProcessName;
    }
}
