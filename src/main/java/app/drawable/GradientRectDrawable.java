/*
 * Fills its bounds with a linear gradient across the given colors. Each bounds change rebuilds the
 * shader through GradientFactory from the current width and height, and stores the rectangle that
 * draw fills. Before any bounds are set, the rectangle is empty and drawRect shows nothing.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class GradientRectDrawable extends Drawable {

    public final int[] colors;

    public final float angle;

    public static final int FLAG_NONE = 0;

    public final Paint paint;

    public final RectF bounds;

    public GradientRectDrawable(float angle, int[] colors) {
        this.angle = angle;
        // The array is kept by reference and read on every bounds change. LinearGradient needs at
        // least two colors.
        this.colors = colors;
        this.paint = new Paint();
        this.bounds = new RectF();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.drawRect(this.bounds, this.paint);
    }

    @Override
    public final int getOpacity() {
        return this.paint.getAlpha();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        super.onBoundsChange(rect);
        float angle = this.angle;
        int[] colors = this.colors;
        int width = rect.width();
        int height = rect.height();
        Paint paint = this.paint;
        // The shader is rebuilt on each bounds change, so a new size gets a gradient stretched to
        // fit it.
        LinearGradient linearGradient = GradientFactory.createGradient(angle, colors, width, height);
        paint.setShader(linearGradient);
        this.bounds.set(rect);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha is held on the shared paint, and invalidateSelf asks for a redraw that uses it.
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public static final class GradientFactory {

        // gradient line through the center, rotated by the angle in degrees
        public static LinearGradient createGradient(float angle, int[] colors, int width, int height) {
            // Integer division drops the odd remainder, so a width of 201 gives a center x of 100.
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            float centerX = (float) halfWidth;
            // The endpoints are the center minus and plus (cos·halfWidth, −sin·halfHeight). For
            // 200x100 at angle 0 the line runs from (0,50) to (200,50), left to right; at angle 90
            // it runs from (100,100) to (100,0), bottom to top.
            float radians = (float) ((angle * 3.141592653589793d) / 180.0d);
			float _cos = (float) Math.cos(radians) * centerX;
			float sin = (float) Math.sin(radians) * ((float) halfHeight);
			// Null positions spread the colors evenly, and CLAMP repeats the end colors beyond the
			// endpoints.
			return new LinearGradient((centerX - _cos), (((float) halfHeight) + sin), (centerX + _cos),
					(((float) halfHeight) - sin), colors, null, Shader.TileMode.CLAMP);
		}
    }
}
