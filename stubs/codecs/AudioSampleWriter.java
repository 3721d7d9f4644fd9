// Stand-in for one of the video library's stream writers (renamed): writes the packets as they come.
package codecs;

import sink.ChannelMuxer;

public final class AudioSampleWriter extends ChannelMuxer {
}
