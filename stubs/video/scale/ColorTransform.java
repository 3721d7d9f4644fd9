// Stand-in for the video library's colour transform: hands on to jcodec's Transform.
package video.scale;

import org.jcodec.common.model.ColorSpace;
import org.jcodec.scale.ColorUtil;
import org.jcodec.scale.Transform;

import video.model.Picture;

public final class ColorTransform {
    public final ColorSpace from;
    public final ColorSpace to;
    private final Transform transform;

    public ColorTransform(ColorSpace from, ColorSpace to) {
        this.from = from;
        this.to = to;
        this.transform = ColorUtil.getTransform(from, to);
    }

    /**
     * Tags both pictures with the fixed from and to spaces, ignoring each picture's own kind.
     */
    public void transform(Picture source, Picture target) {
        this.transform.transform(org.jcodec.common.model.Picture.createPicture(source.width, source.height, source.planes, this.from),
                org.jcodec.common.model.Picture.createPicture(target.width, target.height, target.planes, this.to));
    }
}
