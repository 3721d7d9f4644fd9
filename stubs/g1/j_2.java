// Stand-in: the shrunken name of com.bumptech.glide.load.resource.bitmap.DownsampleStrategy (served Glide); c is CENTER_OUTSIDE.
package g1;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class j_2 {
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_OUTSIDE;
}
