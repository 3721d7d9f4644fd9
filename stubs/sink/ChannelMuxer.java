// Stand-in for the video library's plain stream writers (renamed): each packet goes to the output as
// it comes, through jcodec's RawMuxer.
package sink;

import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.model.Size;
import org.jcodec.containers.raw.RawMuxer;

import track.TrackWriter;

public abstract class ChannelMuxer implements TrackWriter.Muxer {
    public FileChannelWrapper output;

    @Override
    public MuxerTrack addVideoTrack(Codec codec, Size size) {
        return new RawMuxer(this.output);
    }

    @Override
    public void finish() {
    }
}
