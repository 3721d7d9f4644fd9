// Stand-in for the video library's colour transform (renamed): hands on to jcodec's transform.
package filters;

import media.PictureFrame;

import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;
import org.jcodec.scale.Transform;

public final class ImageFilter {
    public final ColorSpace from;
    public final ColorSpace to;
    private final Transform transform;

    public ImageFilter(ColorSpace from, ColorSpace to) {
        this.from = from;
        this.to = to;
        this.transform = ColorUtil.getTransform(from, to);
    }

    public void apply(PictureFrame source, PictureFrame target) {
        this.transform.transform(Picture.createPicture(source.width, source.height, source.planes, this.from),
                Picture.createPicture(target.width, target.height, target.planes, this.to));
    }
}
