package egl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import app.render.FrameRenderer;

/**
 * A FrameRenderer set up once in the current EGL context for a fixed output size, as
 * SurfaceRenderer does on a GLSurfaceView, with a surface over its frame texture.
 */
public final class OffscreenRenderer {
    public final FrameRenderer frameRenderer = new FrameRenderer();
    public Surface surface;

    public OffscreenRenderer(int width, int height) {
        this.frameRenderer.initProgram();
        GLES20.glViewport(0, 0, width, height);
        this.frameRenderer.onSurfaceChanged();
        SurfaceTexture surfaceTexture = new SurfaceTexture(this.frameRenderer.textureIds[0]);
        surfaceTexture.setDefaultBufferSize(width, height);
        this.surface = new Surface(surfaceTexture);
    }
}
