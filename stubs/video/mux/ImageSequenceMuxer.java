// Stand-in for the video library's image sequence muxer (jcodec's ImageSequenceMuxer), picked for
// Format.IMG: writes the packets as they come.
package video.mux;

/**
 * All frames go to one output here; jcodec's ImageSequenceMuxer writes each frame to its own file.
 */
public final class ImageSequenceMuxer extends ChannelMuxer {
}
