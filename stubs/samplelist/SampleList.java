// Stand-in for the video library's in-memory writer (renamed): keeps every packet in samples.
package samplelist;

import java.util.List;

import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Size;

import track.TrackWriter;

public final class SampleList implements TrackWriter.Muxer {
    public List<Packet> samples;

    @Override
    public MuxerTrack addVideoTrack(Codec codec, Size size) {
        return this.samples::add;
    }

    @Override
    public void finish() {
    }
}
