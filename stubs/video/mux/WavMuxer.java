// Stand-in for the video library's WAV muxer (jcodec's WavMuxer), picked for Format.WAV: writes the
// packets as they come.
package video.mux;

public final class WavMuxer extends ChannelMuxer {
}
