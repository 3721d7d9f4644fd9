/*
 * Connects GLSurfaceView's callbacks to a FrameRenderer that it owns. Surface creation builds the
 * program and texture, a size change sets the viewport to the full surface, and each frame calls
 * drawFrame.
 */
package app.render;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class SurfaceRenderer implements GLSurfaceView.Renderer {
    public final FrameRenderer frameRenderer;
    public GLSurfaceView surfaceView;

    public final void onDrawFrame(GL10 gl10) {
        this.frameRenderer.drawFrame();
    }

    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        FrameRenderer frameRenderer = this.frameRenderer;

        // The viewport covers the whole new surface; for example, a 1080 by 1920 surface gives a
        // viewport from 0,0 to 1080,1920.
        GLES20.glViewport(0, 0, width, height);
        frameRenderer.onSurfaceChanged();
    }

    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        this.frameRenderer.initProgram();
    }

    public SurfaceRenderer() {
        this.frameRenderer = new FrameRenderer();
    }
}
