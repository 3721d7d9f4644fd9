// Stand-in: the shrunken name of com.bumptech.glide.load.resource.bitmap.Downsampler (served Glide); f is DECODE_FORMAT.
package g1;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public final class k_2 {
    public static final Option<DecodeFormat> f = Downsampler.DECODE_FORMAT;
}
