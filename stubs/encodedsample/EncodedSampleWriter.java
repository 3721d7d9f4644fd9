// Stand-in for one of the video library's stream writers (renamed): writes the packets as they come.
package encodedsample;

import sink.ChannelMuxer;

public final class EncodedSampleWriter extends ChannelMuxer {
    // Read by the caller; nothing else uses it.
    public static final Object SHARED = new Object();
}
