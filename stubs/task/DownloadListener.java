// Stands in for the ixuea android-downloader library's download callbacks (shrunken package).
package task;

import com.ixuea.android.downloader.exception.DownloadException;

public interface DownloadListener {

    /** size is -1 when the server gives no length. */
    void onDownloading(long progress, long size);

    void onDownloadSuccess();

    void onDownloadFailed(DownloadException e);
}
