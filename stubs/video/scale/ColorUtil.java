// Stand-in for the video library's colour transform table (jcodec's ColorUtil): from colour, to
// colour, transform.
package video.scale;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import video.model.ColorSpace;

public final class ColorUtil {
    public static final Map<ColorSpace, Map<ColorSpace, ColorTransform>> transforms = new HashMap<>();

    static {
        // Only RGB to YUV420J is registered here, unlike jcodec's ColorUtil, which also holds
        // transforms between other colour spaces; any other pair looks up null.
        transforms.put(ColorSpace.RGB, Collections.singletonMap(ColorSpace.YUV420J,
                new ColorTransform(org.jcodec.common.model.ColorSpace.RGB, org.jcodec.common.model.ColorSpace.YUV420J)));
    }
}
