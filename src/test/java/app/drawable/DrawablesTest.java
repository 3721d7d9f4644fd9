/*
 * Robolectric tests for three drawables: a circle with a fill and an optional outline, a rectangle
 * filled with an angled linear gradient, and a nine-patch drawer. Each check draws onto a fresh
 * Recorder canvas. Circles are read from the legacy canvas shadow's history, rectangles and
 * patches from the Recorder's own overrides, and gradient geometry from the shader's private
 * fields. The test class is itself a Drawable.Callback, so the invalidations that setAlpha
 * triggers can be counted.
 */
package app.drawable;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.graphics.*;
import android.graphics.drawable.Drawable;

import app.drawable.CircleDrawable.Params;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas.CirclePaintHistoryEvent;
import org.robolectric.shadows.ShadowLegacyCanvas;

@RunWith(RobolectricTestRunner.class)
public class DrawablesTest implements Drawable.Callback {

    /** ShadowLegacyCanvas records circles but not drawRect(RectF) or drawPatch. */
    static final class Recorder extends Canvas {
        /**
         * Where the last shape went: a RectF from drawRect, a Rect from drawPatch; paint stays
         * null when nothing was drawn.
         */
        Object at;
        NinePatch patch;
        Paint paint;
        /**
         * Copies are kept so that later changes to the drawable's own rect or paint cannot alter
         * what was recorded.
         */
        @Override public void drawRect(RectF r, Paint p) { at = new RectF(r); paint = new Paint(p); }
        @Override public void drawPatch(NinePatch n, Rect r, Paint p) { at = new Rect(r); patch = n; paint = new Paint(p); }
    }

    int invalidated; // a drawable holds its callback weakly
    public void invalidateDrawable(Drawable who) { invalidated++; }
    public void scheduleDrawable(Drawable who, Runnable what, long when) { }
    public void unscheduleDrawable(Drawable who, Runnable what) { }

    /**
     * A new canvas for every draw keeps one recording from mixing with the next.
     */
    static Recorder draw(Drawable drawable) { Recorder canvas = new Recorder(); drawable.draw(canvas); return canvas; }

    static ShadowLegacyCanvas circles(Drawable drawable) { return Shadow.extract(draw(drawable)); }

    /**
     * Values are compared as boxed objects, so floats must match exactly; every circle here has
     * radius 12.3, and its paint never carries a colour filter, even after one is set on the
     * drawable.
     */
    static void assertCircle(CirclePaintHistoryEvent c, float x, float y, Paint.Style style, int color) {
        assertArrayEquals(new Object[] {x, y, 12.3f, style, color, null},
                new Object[] {c.centerX, c.centerY, c.radius, c.paint.getStyle(), c.paint.getColor(), c.paint.getColorFilter()});
    }

    /** No legacy LinearGradient shadow exists: read what its constructor kept. */
    static void assertGradient(Paint paint, float... ends) {
        Shader s = paint.getShader();
        // The end points are compared to within 1e-4, while the colours must be exactly red, then
        // blue.
        assertArrayEquals(ends, new float[] {getField(s, "mX0"), getField(s, "mY0"), getField(s, "mX1"), getField(s, "mY1")}, 1e-4f);
        assertArrayEquals(new long[] {Color.pack(Color.RED), Color.pack(Color.BLUE)}, getField(s, "mColorLongs"));
    }

    @Test
    public void circleDrawsItsFillAndOutline() {
        CircleDrawable circle = new CircleDrawable(new Params(12.3f, Color.RED, Color.BLUE, 2f));
        // 12.3 is cut to 12 and doubled, giving 24.
        assertEquals(24, circle.getIntrinsicWidth());
        assertEquals(24, circle.getIntrinsicHeight());
        // The default bounds are 25 by 25, one more than the intrinsic size, which puts the centre
        // at 12.5.
        assertEquals(new Rect(0, 0, 25, 25), circle.getBounds());
        circle.setAlpha(100); // both ignored
        circle.setColorFilter(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC));
        ShadowLegacyCanvas canvas = circles(circle);
        assertEquals(2, canvas.getCirclePaintHistoryCount());
        assertCircle(canvas.getDrawnCircle(0), 12.5f, 12.5f, Paint.Style.FILL, Color.RED);
        assertCircle(canvas.getDrawnCircle(1), 12.5f, 12.5f, Paint.Style.STROKE, Color.BLUE);
        assertEquals(2f, canvas.getDrawnCircle(1).paint.getStrokeWidth(), 0);
        assertNotEquals(100, canvas.getDrawnCircle(1).paint.getAlpha()); // draw re-colours only the fill
        circle.setBounds(10, 20, 50, 40);
        // The centre follows the bounds: (10 + 50) / 2 = 30 and (20 + 40) / 2 = 30.
        assertCircle(circles(circle).getDrawnCircle(0), 30, 30, Paint.Style.FILL, Color.RED);
        // An outline needs both its colour and its width.
        assertEquals(1, circles(new CircleDrawable(new Params(12.3f, Color.RED, null, 2f))).getCirclePaintHistoryCount());
        assertEquals(1, circles(new CircleDrawable(new Params(12.3f, Color.RED, Color.BLUE, null))).getCirclePaintHistoryCount());
        // The radius is cut to whole pixels before doubling.
        CircleDrawable wider = new CircleDrawable(new Params(12.7f, 0, null, null));
        // 12.7 also gives 24, so the radius is truncated, not rounded.
        assertEquals(24, wider.getIntrinsicWidth());
        assertEquals(24, wider.getIntrinsicHeight());
    }

    @Test
    public void circleParamsEqualityFollowsFloatEquals() {
        // Equality follows Float.equals: NaN equals NaN, 0f differs from -0f, and a null outline
        // colour differs from 0.
        Params nan = new Params(Float.NaN, 1, null, 2f);
        assertEquals(nan, new Params(Float.NaN, 1, null, 2f));
        assertEquals(nan.hashCode(), new Params(Float.NaN, 1, null, 2f).hashCode());
        assertNotEquals(new Params(0f, 1, null, null), new Params(-0f, 1, null, null));
        assertNotEquals(nan, new Params(Float.NaN, 1, 0, 2f));
    }

    @Test
    public void gradientFollowsItsAngleBoundsAndAlpha() {
        GradientRectDrawable gradient = new GradientRectDrawable(0f, new int[] {Color.RED, Color.BLUE});
        // With empty bounds it still draws, but the rect is empty and the paint has no shader.
        Recorder canvas = draw(gradient); // no bounds yet
        assertEquals(new RectF(), canvas.at);
        assertNull(canvas.paint.getShader());
        gradient.setBounds(0, 0, 100, 10);
        canvas = draw(gradient);
        assertEquals(new RectF(0, 0, 100, 10), canvas.at);
        // At angle 0 the line runs left to right through the vertical middle, y = 10 / 2 = 5.
        assertGradient(canvas.paint, 0, 5, 100, 5);
        gradient.setBounds(0, 0, 50, 10);
        canvas = draw(gradient);
        assertEquals(new RectF(0, 0, 50, 10), canvas.at);
        // New bounds give a new shader, so the end follows the width of 50.
        assertGradient(canvas.paint, 0, 5, 50, 5);

        GradientRectDrawable upward = new GradientRectDrawable(90f, new int[] {Color.RED, Color.BLUE});
        upward.setBounds(0, 0, 10, 100);
        // At 90 degrees the line runs from the bottom (y = 100) to the top (y = 0) at x = 10 / 2 =
        // 5.
        assertGradient(draw(upward).paint, 5, 100, 5, 0);
        // A new alpha invalidates the drawable and shows on the next draw.
        upward.setCallback(this);
        upward.setAlpha(128);
        assertEquals(1, invalidated);
        assertEquals(128, draw(upward).paint.getAlpha());
    }

    @Test
    public void ninePatchStretchesToTheBoundsSizeFromTheOrigin() {
        NinePatchDrawable drawable = new NinePatchDrawable();
        drawable.setBounds(5, 5, 15, 15);
        // With no ninePatch nothing is drawn, so the recorded paint stays null.
        assertNull(draw(drawable).paint); // no patch yet
        drawable.ninePatch = new NinePatch(Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888), null);
        drawable.setAlpha(128);
        Recorder canvas = draw(drawable);
        assertSame(drawable.ninePatch, canvas.patch);
        // Bounds of (5, 5, 15, 15) are drawn as a 10 by 10 rect at the origin, not at their
        // offset.
        assertEquals(new Rect(0, 0, 10, 10), canvas.at);
        assertEquals(128, canvas.paint.getAlpha());
    }
}
