// Stand-in for the premium helper's smile look of the rate dialog (R3.a_2): only the chosen smile is lit, red to green.
package R3;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import com.zipoapps.premiumhelper.ui.rate.RateBarDialog;

public final class a_2 implements RateBarDialog.b_2 {
    private static final int[] COLORS = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF7CB342, 0xFF43A047};

    @Override
    public Drawable b(int index, int selected) {
        ShapeDrawable smile = new ShapeDrawable(new OvalShape());
        smile.getPaint().setColor(index == selected ? COLORS[index] : 0xFFBDBDBD);
        return smile;
    }
}
