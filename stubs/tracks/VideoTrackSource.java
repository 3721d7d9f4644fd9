// Stand-in for the video library's frame rate (renamed): jcodec's Rational, frames per second as num/den.
package tracks;

import org.jcodec.common.model.Rational;

public final class VideoTrackSource extends Rational {
    public VideoTrackSource(int num, int den) {
        super(num, den);
    }
}
