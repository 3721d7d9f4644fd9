// Stand-in for one of the video library's stream writers (renamed): writes the packets as they come.
package pcm;

import sink.ChannelMuxer;

public final class PcmWriter extends ChannelMuxer {
}
