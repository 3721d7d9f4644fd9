// Stand-in: the shrunken name of com.bumptech.glide.request.BaseRequestOptions (served Glide); l is set, q is the transform with a downsample strategy (downsample, then transform).
package o1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public abstract class a_2 extends BaseRequestOptions<a_2> {
    public final <Y> a_2 l(Option<Y> option, Y value) {
        return set(option, value);
    }

    public final a_2 q(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        return downsample(strategy).transform(transformation);
    }
}
