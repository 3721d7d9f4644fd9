/*
 * Wraps one file. getFileDescriptor opens it, the caller writes through the descriptor, close
 * releases it, and publish hands the path to the media scanner with no MIME type and no callback.
 */
package output;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.landeza.gifconverter.GCApp;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * One output file: written through its descriptor, closed, then published to the media store.
 */
public final class OutputLocation {
    public final Uri uri;
    public RandomAccessFile file;

    public OutputLocation(File file) {
        this.uri = Uri.fromFile(file);
    }

    /**
     * Opens the file for writing, emptied, on the first call.
     */
    public final FileDescriptor getFileDescriptor() throws IOException {
        if (this.file == null) {
            this.file = new RandomAccessFile(this.uri.getPath(), "rw");
            // Emptying the file drops bytes that a longer earlier file left behind; later calls
            // reuse the file that is already open.
            this.file.setLength(0);
        }
        return this.file.getFD();
    }

    public final void close() {
        if (this.file != null) {
            try {
                this.file.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Clearing the field lets a later getFileDescriptor reopen the file and empty it
            // again; an error while closing is only printed.
            this.file = null;
        }
    }

    /**
     * Lets the media scanner add the finished file, so galleries list it.
     */
    public final void publish() {
        MediaScannerConnection.scanFile(GCApp.AppContextHolder.getContext(), new String[]{this.uri.getPath()}, null, null);
    }
}
