// Stand-in for the video library's file channel (renamed): jcodec's FileChannelWrapper.
package sink;

import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

import org.jcodec.common.io.FileChannelWrapper;

public final class FileChannelSink extends FileChannelWrapper {
    public FileChannelSink(FileChannel channel) throws FileNotFoundException {
        super(channel);
    }
}
