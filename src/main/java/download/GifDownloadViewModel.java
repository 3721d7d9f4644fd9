package download;

import base.StatefulViewModel;

import com.ixuea.android.downloader.exception.DownloadException;

import java.util.concurrent.atomic.AtomicBoolean;

import queue.DownloadDispatcher;

import task.DownloadEntry;
import task.DownloadListener;

/**
 * Downloads the Tenor viewer's GIF. ActionClickListener fills currentEntry and outputPath and
 * queues the entry; progress (type 1, percent), success (type 2, the path) and failure (type 3)
 * go out as state events.
 */
public final class GifDownloadViewModel extends StatefulViewModel implements DownloadListener {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public DownloadEntry currentEntry;
    public String outputPath;
    public final DownloadDispatcher dispatcher = new DownloadDispatcher();

    @Override
    public final void onDownloading(long progress, long size) {
        if (!this.cancelled.get() && size > 0) {
            StatefulViewModel.updateState(this, 1, Integer.valueOf((int) (progress * 100 / size)), 4);
        }
    }

    @Override
    public final void onDownloadSuccess() {
        if (!this.cancelled.get()) {
            StatefulViewModel.updateState(this, 2, this.outputPath, 4);
        }
    }

    @Override
    public final void onDownloadFailed(DownloadException e) {
        if (!this.cancelled.get()) {
            StatefulViewModel.updateState(this, 3, e, 4);
        }
    }

    /** Stops the download and drops its further events. */
    public final void cancel() {
        this.cancelled.set(true);
        if (this.currentEntry != null) {
            this.dispatcher.remove(this.currentEntry);
        }
    }

    @Override
    public void onCleared() {
        cancel();
    }
}
