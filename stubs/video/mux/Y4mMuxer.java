// Stand-in for the video library's Y4M muxer (jcodec's Y4MMuxer), picked for Format.Y4M: writes the
// packets as they come.
package video.mux;

public final class Y4mMuxer extends ChannelMuxer {
    // Stands for jcodec's Y4MMuxer.frameTag, which the caller reads; nothing else uses it.
    public static final Object FRAME_TAG = new Object();
}
