// Stand-in for the video library's MKV muxer (jcodec's MKVMuxer), picked for Format.MKV: keeps
// every packet in samples.
package video.mux;

import java.util.List;

import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Size;

import video.api.EncoderSink;

public final class MkvMuxer implements EncoderSink.Muxer {
    public List<Packet> samples;

    @Override
    public MuxerTrack addVideoTrack(Codec codec, Size size) {
        return this.samples::add;
    }

    /**
     * Writes nothing here; jcodec's MKVMuxer writes the Matroska header and clusters in finish.
     */
    @Override
    public void finish() {
    }
}
