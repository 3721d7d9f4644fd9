/*
 * Scans the regular codec list for encoders of video/avc, matching the type case-insensitively. It
 * returns true at the first encoder whose video capabilities accept width, height and frameRate
 * together, and false when there is no such encoder.
 */
package output;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * Asks the device's H.264 encoders whether one takes this size at this frame rate.
 */
public final class CodecSupport {
    public static boolean isSupported(int width, int height, int frameRate) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if ("video/avc".equalsIgnoreCase(type)) {
                    MediaCodecInfo.VideoCapabilities capabilities = info.getCapabilitiesForType(type).getVideoCapabilities();
                    // An entry whose video capabilities are null is skipped rather than failing.
                    if (capabilities != null && capabilities.areSizeAndRateSupported(width, height, frameRate)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
