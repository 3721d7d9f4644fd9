// Stand-in for the video library's MP4 muxer (jcodec's MP4Muxer): the caller writes ftyp, wide and
// the mdat header; samples go into mdat through jcodec's MP4 track, and finish() writes moov and
// patches the 64-bit mdat size at headerPosition.
package video.mux;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.MP4TrackType;
import org.jcodec.containers.mp4.MP4Util;
import org.jcodec.containers.mp4.boxes.Box;
import org.jcodec.containers.mp4.boxes.MovieBox;
import org.jcodec.containers.mp4.boxes.MovieHeaderBox;
import org.jcodec.containers.mp4.boxes.VideoSampleEntry;
import org.jcodec.containers.mp4.muxer.CodecMP4MuxerTrack;

import video.api.EncoderSink;

public final class Mp4Muxer implements EncoderSink.Muxer {
    public int nextTrackId;
    public List<Track> tracks;
    public FileChannelWrapper output;
    public long headerPosition;

    @Override
    public MuxerTrack addVideoTrack(Codec codec, Size size) {
        Track track = new Track(this.nextTrackId++, codec, this.output);
        track.addSampleEntry(VideoSampleEntry.videoSampleEntry(MP4Util.getFourcc(codec), size, "JCodec"));
        this.tracks.add(track);
        return track;
    }

    @Override
    public void finish() throws IOException {
        long now = new Date().getTime();
        Track first = this.tracks.get(0);
        MovieHeaderBox header = MovieHeaderBox.createMovieHeaderBox(first.timescale(), first.getTrackTotalDuration(), 1.0f,
                1.0f, now, now, new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}, this.nextTrackId);
        MovieBox movie = MovieBox.createMovieBox();
        movie.add(header);
        for (Track track : this.tracks) {
            // Each track writes its last chunk here, so the mdat size is taken after.
            movie.add(track.finishTrack(header));
        }
        long mdatSize = this.output.position() - this.headerPosition + 8;
        MP4Util.writeMovie(this.output, movie);
        this.output.setPosition(this.headerPosition);
        NIOUtils.writeLong(this.output, mdatSize);
    }

    // jcodec's MP4 track (sample table, avcC from the stream's SPS/PPS) writing to this file.
    public static final class Track extends CodecMP4MuxerTrack {
        Track(int trackId, Codec codec, SeekableByteChannel output) {
            super(trackId, MP4TrackType.VIDEO, codec);
            this.out = output;
        }

        int timescale() {
            return getTimescale();
        }

        Box finishTrack(MovieHeaderBox header) throws IOException {
            return finish(header);
        }
    }
}
