// Stand-in for the video library's output sink (renamed): encodes each picture and hands the packet
// to its container writer, which gets its video track with the first packet.
package track;

import encoding.FrameEncoder;

import java.io.IOException;
import java.nio.ByteBuffer;

import media.PictureFrame;
import media.TrackKind;

import org.jcodec.common.Codec;
import org.jcodec.common.Format;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Rational;
import org.jcodec.common.model.Size;

public final class TrackWriter {
    public final Format format = Format.MOV;
    public final Codec codec;
    public FileChannelWrapper output;
    public Muxer muxer;
    public FrameEncoder encoder;
    public boolean framesWritten;
    private MuxerTrack track;

    public TrackWriter(Codec codec) {
        this.codec = codec;
    }

    // The colour the encoder takes, or null when it takes pictures as they are.
    public TrackKind getTrackKind() {
        TrackKind[] kinds = this.encoder.supportedKinds();
        return kinds == null ? null : kinds[0];
    }

    // One frame lasting rate.den ticks of a 1/rate.num second clock.
    public void writeFrame(PictureFrame picture, long pts, Rational rate, long frameNo) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(this.encoder.bufferSize(picture));
        FrameEncoder.EncodedFrame frame = this.encoder.encode(picture, buffer);
        Packet packet = Packet.createPacket(NIOUtils.clone(frame.data), pts, rate.num, rate.den, frameNo,
                frame.keyFrame ? Packet.FrameType.KEY : Packet.FrameType.INTER, null);
        if (!this.framesWritten) {
            this.track = this.muxer.addVideoTrack(this.codec, new Size(picture.width, picture.height));
            this.framesWritten = true;
        }
        this.track.addFrame(packet);
    }

    // A container writer.
    public interface Muxer {
        MuxerTrack addVideoTrack(Codec codec, Size size);

        void finish() throws IOException;
    }
}
