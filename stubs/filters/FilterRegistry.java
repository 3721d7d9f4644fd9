// Stand-in for the video library's colour transform table (renamed): from colour, to colour, filter.
package filters;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import media.TrackKind;

import org.jcodec.common.model.ColorSpace;

public final class FilterRegistry {
    public static final Map<TrackKind, Map<TrackKind, ImageFilter>> filters = new HashMap<>();

    static {
        filters.put(TrackKind.INPUT, Collections.singletonMap(TrackKind.YUV420J, new ImageFilter(ColorSpace.RGB, ColorSpace.YUV420J)));
    }
}
