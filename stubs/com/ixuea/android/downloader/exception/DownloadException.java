// Stands in for the ixuea android-downloader library's download error.
package com.ixuea.android.downloader.exception;

public class DownloadException extends RuntimeException {

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
