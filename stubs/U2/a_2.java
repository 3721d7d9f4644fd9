// Stand-in for the premium helper's star look of the rate dialog (U2.a_2): every star up to the chosen one is lit.
package U2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import com.zipoapps.premiumhelper.ui.rate.RateBarDialog;

public final class a_2 implements RateBarDialog.b_2 {
    @Override
    public Drawable b(int index, int selected) {
        ShapeDrawable star = new ShapeDrawable(new OvalShape());
        star.getPaint().setColor(index <= selected ? 0xFFFFB300 : 0xFFBDBDBD);
        return star;
    }
}
