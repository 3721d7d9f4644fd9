// Stand-in for the video library's encoder sink (jcodec's SinkImpl): encodes each picture and hands
// the packet to its container muxer, which gets its video track with the first packet.
package video.api;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.jcodec.common.Codec;
import org.jcodec.common.Format;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Rational;
import org.jcodec.common.model.Size;

import video.codecs.FrameEncoder;
import video.model.ColorSpace;
import video.model.Picture;

public final class EncoderSink {
    /**
     * Always MOV here; jcodec's SinkImpl takes its output format from its caller.
     */
    public final Format format = Format.MOV;
    public final Codec codec;
    public FileChannelWrapper output;
    public Muxer muxer;
    public FrameEncoder encoder;
    public boolean framesWritten;
    private MuxerTrack track;

    public EncoderSink(Codec codec) {
        this.codec = codec;
    }

    // The colour the encoder takes, or null when it takes pictures as they are.
    public ColorSpace getInputColor() {
        ColorSpace[] colors = this.encoder.getSupportedColorSpaces();
        return colors == null ? null : colors[0];
    }

    // One frame lasting rate.den ticks of a 1/rate.num second clock.
    public void writeFrame(Picture picture, long pts, Rational rate, long frameNo) throws IOException {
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

    // A container muxer.
    public interface Muxer {
        MuxerTrack addVideoTrack(Codec codec, Size size);

        void finish() throws IOException;
    }
}
