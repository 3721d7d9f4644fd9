// Stands in for the ixuea android-downloader library's download manager (shrunken name): downloads over HTTP.
package queue;

import com.ixuea.android.downloader.exception.DownloadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import task.DownloadEntry;

/**
 * Callers add an entry to tasks, then enqueue it. The entry's listener hears progress, success or
 * failure on the download thread; removing the entry from tasks stops its download.
 */
public final class DownloadDispatcher {
    public final List<DownloadEntry> tasks = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public void enqueue(DownloadEntry entry) {
        executor.execute(() -> download(entry));
    }

    public void remove(DownloadEntry entry) {
        tasks.remove(entry);
    }

    private void download(DownloadEntry entry) {
        File file = new File(entry.path);
        try {
            // One connection fetches the whole file from byte zero; the ixuea library can also
            // split a download over several threads and resume it, which this stub never does.
            HttpURLConnection connection = (HttpURLConnection) new URL(entry.uri).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new DownloadException("HTTP " + connection.getResponseCode() + " for " + entry.uri);
                }
                long size = connection.getContentLengthLong();
                long progress = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        if (!tasks.contains(entry)) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        progress += n;
                        entry.listener.onDownloading(progress, size);
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (tasks.remove(entry)) {
                entry.listener.onDownloadSuccess();
            } else {
                file.delete();
            }
        } catch (IOException | DownloadException e) {
            file.delete();
            if (tasks.remove(entry)) {
                entry.listener.onDownloadFailed(e instanceof DownloadException ? (DownloadException) e
                        : new DownloadException(e.toString(), e));
            }
        }
    }
}
