// Stand-in: the shrunken name of com.bumptech.glide.load.resource.gif.GifOptions (served Glide); a is DECODE_FORMAT.
package k1;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

public final class h_2 {
    public static final Option<DecodeFormat> a = GifOptions.DECODE_FORMAT;
}
