/*
 * Exercises the GL renderer under Robolectric's GLES20. A bitmap passed to queueBitmap waits in
 * pendingTasks until the next onDrawFrame, which uploads and recycles it and then draws. A texture
 * id of -1, set by releaseTexture, makes onDrawFrame skip the draw. A second test checks which
 * receiver TextureUploadTask calls for each of its two int modes.
 */
package app.render;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import com.applovin.exoplayer2.d.g_2;

import events.Event;
import events.EventHandler;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameRendererTest {

    @Test
    public void queuedBitmapUploadsAtNextFrameAndReleasedTextureIsNotDrawn() {
        SurfaceRenderer surface = new SurfaceRenderer();
        FrameRenderer renderer = surface.frameRenderer;
        // Robolectric's GLES20 compiles and links every shader and counts ids up from 1.
        surface.onSurfaceCreated(null, null);
        assertTrue(renderer.program.initialized);
        assertNotEquals(0, renderer.program.programId);
        assertTrue(renderer.textureIds[0] > 0);

        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        renderer.queueBitmap(bitmap);
        // Queuing alone leaves the bitmap untouched; the work happens on the next frame.
        assertFalse(bitmap.isRecycled());
        // ShaderProgram.draw rewinds the quad's buffer: that is how a draw shows here.
        renderer.vertexBuffer.position(8);
        surface.onDrawFrame(null);
        assertTrue(bitmap.isRecycled());
        assertTrue(renderer.pendingTasks.isEmpty());
        assertEquals(0, renderer.vertexBuffer.position());

        renderer.releaseTexture();
        assertEquals(-1, renderer.textureIds[0]);
        renderer.vertexBuffer.position(8);
        surface.onDrawFrame(null);
        // With no texture the draw is skipped, so the marker stays at 8.
        assertEquals(8, renderer.vertexBuffer.position());
    }

    @Test
    public void tasksHandTheEventToItsHandlerAndTheDispatcherToItsListener() {
        List<Object> seen = new ArrayList<>();
        EventHandler handler = seen::add;
        Event event = new Event() { };
        // With 1, the handler taken from the entry receives the event.
        new TextureUploadTask(new AbstractMap.SimpleEntry<>(handler, "value"), 1, event).run();
        assertEquals(List.of(event), seen);

        g_2.a_2 dispatcher = new g_2.a_2();
        g_2 listener = seen::add;
        // With 2, the listener receives the dispatcher itself.
        new TextureUploadTask(dispatcher, 2, listener).run();
        assertSame(dispatcher, seen.get(1));
    }
}
