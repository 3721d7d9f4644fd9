// Stand-in for one of the video library's stream writers (renamed): writes the packets as they come.
package ac3;

import sink.ChannelMuxer;

public final class Ac3Writer extends ChannelMuxer {
}
