/*
 * Static helper; the muxer's constructor throws IOException when the descriptor cannot be opened
 * for output.
 */
package app.video;

import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Opens an MP4 muxer on a file descriptor (API 26 and up).
 */
public final class MuxerFactory {
    public static MediaMuxer create(FileDescriptor fileDescriptor) throws IOException {
        return new MediaMuxer(fileDescriptor, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }
}
