// Stand-in for the video library's IVF muxer (jcodec's IVFMuxer), picked for Format.IVF: writes the
// packets as they come.
package video.mux;

/**
 * No IVF headers here; jcodec's IVFMuxer writes a 32-byte file header and a 12-byte header per
 * frame.
 */
public final class IvfMuxer extends ChannelMuxer {
}
