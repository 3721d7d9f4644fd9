// Stand-in for the video library's H.264 rate control (renamed): jcodec's DumbRateControl.
package timetosample;

import org.jcodec.codecs.h264.encode.DumbRateControl;

public final class TimeToSampleBox extends DumbRateControl {
}
