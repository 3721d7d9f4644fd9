// Stand-in for the video library's raw muxer (jcodec's RawMuxer), picked for Format.RAW: writes the
// packets as they come.
package video.mux;

public final class RawMuxer extends ChannelMuxer {
}
