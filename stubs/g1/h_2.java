// Stand-in: the shrunken name of com.bumptech.glide.load.resource.bitmap.CenterCrop (served Glide).
package g1;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class h_2 extends CenterCrop {
}
