// Stand-in for the premium helper's shape helper (D.f_2): rounded solid backgrounds for the rate dialog.
package D;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import N6.l_2;

import java.util.Arrays;

public final class f_2 {
    public static ShapeDrawable c(int color) {
        float[] radii = new float[8];
        Arrays.fill(radii, 24f);
        ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(radii, null, null));
        shape.getPaint().setColor(color);
        return shape;
    }

    /** The positive button's background: the style's colour, its disabled colour when off. */
    public static Drawable d(Context context, l_2 style, l_2 defaultStyle) {
        StateListDrawable drawable = new StateListDrawable();
        Integer disabled = style.b != null ? style.b : defaultStyle.b;
        drawable.addState(new int[]{-android.R.attr.state_enabled}, c(a_2.b(context, disabled)));
        drawable.addState(new int[0], c(a_2.b(context, style.a)));
        return drawable;
    }
}
