/*
 * Draws an optional NinePatch stretched over the drawable's size, using a paint whose alpha
 * callers can set. With no ninePatch assigned, nothing is drawn. Bounds and alpha changes both
 * invalidate the drawable, so the patch is redrawn.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class NinePatchDrawable extends Drawable {

    public int insetBottom;

    public int insetLeft;

    public int insetRight;

    public int insetTop;

    public NinePatch ninePatch;

    /**
     * Flags 3 combine anti-aliasing with bitmap filtering, which smooths scaled patch images.
     */
    public final Paint paint = new Paint(3);

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        NinePatch ninePatch = this.ninePatch;
        if (ninePatch == null) {
            return;
        }
        // Only the width and height of the bounds are used; the patch is drawn from the canvas
        // origin.
        ninePatch.draw(canvas, new Rect(0, 0, getBounds().width(), getBounds().height()), this.paint);
    }

    @Override
    public final int getOpacity() {
        return this.paint.getAlpha();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        super.onBoundsChange(rect);
        // invalidateSelf makes the host redraw at the new size.
        invalidateSelf();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
