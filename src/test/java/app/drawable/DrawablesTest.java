package app.drawable;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.drawable.CircleDrawable.Params;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawablesTest {

    private static Bitmap draw(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void assertNear(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(expected >>> shift & 255, actual >>> shift & 255, 8);
        }
    }

    @Test
    public void circleDrawsItsFillAndOutline() {
        CircleDrawable circle = new CircleDrawable(new Params(12.3f, Color.RED, Color.BLUE, 2f));
        assertEquals(24, circle.getIntrinsicWidth());
        assertEquals(24, circle.getIntrinsicHeight());
        assertEquals(new Rect(0, 0, 25, 25), circle.getBounds());
        circle.setAlpha(0); // ignored
        Bitmap bitmap = draw(circle, 25, 25);
        assertEquals(Color.RED, bitmap.getPixel(12, 12));
        assertEquals(Color.BLUE, bitmap.getPixel(12, 0));
        assertEquals(0, bitmap.getPixel(0, 0));
        // An outline needs both its colour and its width.
        assertEquals(0, Color.blue(draw(new CircleDrawable(new Params(12.3f, Color.RED, null, 2f)), 25, 25).getPixel(12, 0)));
        assertEquals(0, Color.blue(draw(new CircleDrawable(new Params(12.3f, Color.RED, Color.BLUE, null)), 25, 25).getPixel(12, 0)));
        // The radius is cut to whole pixels before doubling.
        CircleDrawable wider = new CircleDrawable(new Params(12.7f, 0, null, null));
        assertEquals(24, wider.getIntrinsicWidth());
        assertEquals(24, wider.getIntrinsicHeight());
    }

    @Test
    public void circleParamsEqualityFollowsFloatEquals() {
        Params nan = new Params(Float.NaN, 1, null, 2f);
        assertEquals(nan, new Params(Float.NaN, 1, null, 2f));
        assertEquals(nan.hashCode(), new Params(Float.NaN, 1, null, 2f).hashCode());
        assertNotEquals(new Params(0f, 1, null, null), new Params(-0f, 1, null, null));
        assertNotEquals(nan, new Params(Float.NaN, 1, 0, 2f));
    }

    @Test
    public void gradientFollowsItsAngleBoundsAndAlpha() {
        GradientRectDrawable gradient = new GradientRectDrawable(0f, new int[] {Color.RED, Color.BLUE});
        assertEquals(0, draw(gradient, 10, 10).getPixel(5, 5)); // no bounds yet
        gradient.setBounds(0, 0, 100, 10);
        Bitmap bitmap = draw(gradient, 100, 10);
        assertNear(Color.RED, bitmap.getPixel(0, 5));
        assertNear(Color.BLUE, bitmap.getPixel(99, 5));
        gradient.setBounds(0, 0, 50, 10);
        bitmap = draw(gradient, 100, 10);
        assertNear(Color.BLUE, bitmap.getPixel(49, 5));
        assertEquals(0, bitmap.getPixel(60, 5));

        GradientRectDrawable upward = new GradientRectDrawable(90f, new int[] {Color.RED, Color.BLUE});
        upward.setBounds(0, 0, 10, 100);
        bitmap = draw(upward, 10, 100);
        assertNear(Color.RED, bitmap.getPixel(5, 99));
        assertNear(Color.BLUE, bitmap.getPixel(5, 0));
        // A new alpha invalidates the drawable and shows on the next draw.
        int[] invalidated = {0};
        Drawable.Callback callback = new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) { invalidated[0]++; }
            public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            public void unscheduleDrawable(Drawable who, Runnable what) { }
        };
        upward.setCallback(callback);
        upward.setAlpha(128);
        assertEquals(1, invalidated[0]);
        assertNear(Color.argb(128, 255, 0, 0), draw(upward, 10, 100).getPixel(5, 99));
    }

    @Test
    public void ninePatchStretchesToTheBoundsSizeFromTheOrigin() {
        NinePatchDrawable drawable = new NinePatchDrawable();
        drawable.setBounds(5, 5, 15, 15);
        assertEquals(0, draw(drawable, 20, 20).getPixel(8, 8)); // no patch yet
        // A 3x3 green bitmap with a Res_png_9patch chunk: stretchable middle row and column.
        Bitmap source = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.GREEN);
        ByteBuffer chunk = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder()).put(new byte[] {0, 2, 2, 9});
        for (int value : new int[] {32, 40, 0, 0, 0, 0, 48, 1, 2, 1, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1}) {
            chunk.putInt(value); // offsets, paddings, colours offset, x and y divs, nine NO_COLOR
        }
        drawable.ninePatch = new NinePatch(source, chunk.array());
        Bitmap bitmap = draw(drawable, 20, 20);
        assertEquals(Color.GREEN, bitmap.getPixel(0, 0));
        assertEquals(Color.GREEN, bitmap.getPixel(9, 9));
        assertEquals(0, bitmap.getPixel(12, 12));
        drawable.setAlpha(128);
        assertEquals(128, Color.alpha(draw(drawable, 20, 20).getPixel(5, 5)), 2);
    }
}
