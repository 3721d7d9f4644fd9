// Stand-in for the base of the video library's plain stream muxers: each packet goes to the output
// as it comes, through jcodec's RawMuxer.
package video.mux;

import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.model.Size;

import video.api.EncoderSink;

public abstract class ChannelMuxer implements EncoderSink.Muxer {
    public FileChannelWrapper output;

    @Override
    public MuxerTrack addVideoTrack(Codec codec, Size size) {
        return new org.jcodec.containers.raw.RawMuxer(this.output);
    }

    @Override
    public void finish() {
    }
}
