/*
 * Draws a filled circle, with an optional outline, whose size is fixed by a Params value. The
 * constructor builds the paints once from Params and sets the bounds to a square twice the radius
 * wide. draw then centers the circle in whatever bounds are current. Params is a value type with
 * field-wise equals and hashCode.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class CircleDrawable extends Drawable {

    public final Params params;

    public final Paint fillPaint;

    public final Paint strokePaint;

    public final RectF bounds;

    public CircleDrawable(Params params) {
        this.params = params;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the circle's edge is smoothed.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(params.color);
        this.fillPaint = paint;
        Paint paint2 = null;
        // The outline paint exists only when both stroke color and stroke width are given. With
        // either one null, strokePaint stays null and draw skips the outline.
        if (params.strokeColor != null && params.strokeWidth != null) {
            Paint paint3 = new Paint(1);
            paint3.setStyle(Paint.Style.STROKE);
            paint3.setColor(params.strokeColor);
            Float strokeWidth = params.strokeWidth;
			paint3.setStrokeWidth(strokeWidth);
            paint2 = paint3;
        }
        this.strokePaint = paint2;
        // The square starts at the origin with side 2 * radius, and roundOut widens fractional
        // edges. Radius 10.25 gives a 20.5 square and bounds of 0,0,21,21.
        this.bounds = new RectF(0.0f, 0.0f, params.radius * 2, params.radius * 2);
        Rect bounds = new Rect();
        this.bounds.roundOut(bounds);
        setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.fillPaint.setColor(this.params.color);
        // The host may have moved or resized the bounds since construction. The circle is centered
        // in the current bounds but keeps params.radius, so larger bounds leave empty space around
        // it.
        this.bounds.set(getBounds());
        RectF rect = this.bounds;
        canvas.drawCircle(rect.centerX(), rect.centerY(), this.params.radius, this.fillPaint);
        Paint paint = this.strokePaint;
        if (paint == null) {
            return;
        }
        RectF rect2 = this.bounds;
        // The outline is drawn after the fill, so it lies on top of the fill's edge.
        canvas.drawCircle(rect2.centerX(), rect2.centerY(), this.params.radius, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        // The cast applies to the radius before doubling, so radius 10.5 yields 20.
        return (int) this.params.radius * 2;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) this.params.radius * 2;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, which tells callers that pixels outside the circle are
        // see-through.
        return -3;
    }

    /**
     * Alpha is ignored here; only params.color decides how opaque the fill is.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    /**
     * Color filters are ignored as well, so drawing always uses the paints built in the
     * constructor.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    public static final class Params {

        public final float radius;

        public final int color;

        public final Integer strokeColor;

        public final Float strokeWidth;

        public Params(float radius, int color, Integer strokeColor, Float strokeWidth) {
            this.radius = radius;
            this.color = color;
            this.strokeColor = strokeColor;
            this.strokeWidth = strokeWidth;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            // Radius is compared with Float.equals, so NaN equals NaN and 0.0f differs from -0.0f.
            // This matches the floatToIntBits value used in hashCode.
            return Float.valueOf(this.radius).equals(params.radius) && this.color == params.color && Intrinsics.areEqual(this.strokeColor, params.strokeColor) && Intrinsics.areEqual(this.strokeWidth, params.strokeWidth);
        }

        @Override
        public final int hashCode() {
            // Fields are combined with factor 31 in the order radius, color, strokeColor,
            // strokeWidth, and a null field counts as 0.
            int result = ((Float.floatToIntBits(this.radius) * 31) + this.color) * 31;
            Integer num = this.strokeColor;
            int widthHash = 0;
            int hashCode = (result + (num == null ? 0 : num.hashCode())) * 31;
            Float width = this.strokeWidth;
            if (width != null) {
                widthHash = width.hashCode();
            }
            return hashCode + widthHash;
        }

		@Override
		public final String toString() {
            return "Params(radius=" + this.radius + ", color=" + this.color + ", strokeColor=" +
					this.strokeColor + ", strokeWidth=" + this.strokeWidth + ')';
        }
    }
}
