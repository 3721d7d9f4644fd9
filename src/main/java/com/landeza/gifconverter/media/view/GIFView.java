/*
 * A GL surface view that animates a GifSource. start posts tick on a private render thread, and
 * each tick shows the next frame and posts itself again. showFrame takes the frame's bitmap,
 * queues it to the renderer and requests a draw; listener calls are posted to the main thread.
 * source, playing and currentFrame are volatile because both threads use them.
 */
package com.landeza.gifconverter.media.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;

import app.render.SurfaceRenderer;
import gif.GifSource;

/**
 * Plays a GifSource frame by frame: the render thread queues each frame to the GL renderer and
 * waits the frame's delay, looping over the source's range. The listener hears on the main
 * thread.
 */
public final class GIFView extends GLSurfaceView {
    public final SurfaceRenderer renderer = new SurfaceRenderer();
    /**
     * Started in the constructor; renderHandler runs all frame work on its looper.
     */
    public final HandlerThread renderThread = new HandlerThread("GIFView");
    public final Handler renderHandler;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile GifSource source;
    public volatile boolean playing;
    public volatile int currentFrame;
    public Listener listener;
    public final Runnable tick = new Runnable() {
        @Override
        public final void run() {
            GifSource gifSource = GIFView.this.source;
            // When a pause happens between posts, this tick returns without reposting, and the
            // chain stops.
            if (!GIFView.this.playing || gifSource == null) {
                return;
            }
            int next;
            synchronized (gifSource) {
                next = GIFView.this.currentFrame + 1;
                // Wraps within the source's range. With start 2, end 5 and current frame 5, next
                // is 6, past end, so it goes back to 2. A negative start falls back to 0.
                if (next < gifSource.start || next > gifSource.end) {
                    next = Math.max(gifSource.start, 0);
                }
            }
            showFrame(next);
            // Waits the delay of the frame just shown, in milliseconds, before the next tick.
            GIFView.this.renderHandler.postDelayed(this, gifSource.delays[next]);
        }
    };

    public interface Listener {
        void onFrameChanged(int frame);

        void onPlayStateChanged(boolean playing);
    }

    public GIFView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The GLES version must be set before setRenderer, and the render mode after it.
        setEGLContextClientVersion(2);
        this.renderer.surfaceView = this;
        setRenderer(this.renderer);
        // Draws only when requestRender is called, which happens once per shown frame.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        this.renderThread.start();
        this.renderHandler = new Handler(this.renderThread.getLooper());
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Shows the source's first frame and plays it. */
    public final void setSource(GifSource gifSource) {
        pause();
        this.source = gifSource;
        // Set before start, which reads this frame's delay; seekTo draws the frame on the render
        // thread.
        this.currentFrame = gifSource.start;
        seekTo(gifSource.start);
        start();
    }

    public final int getNumberOfFrames() {
        GifSource gifSource = this.source;
        if (gifSource == null) {
            return 0;
        }
        return gifSource.frameCount;
    }

    public final void start() {
        GifSource gifSource = this.source;
        // Returns without notifying when there is nothing to play.
        if (gifSource == null || gifSource.frameCount == 0) {
            return;
        }
        this.playing = true;
        // Removed first so that only one tick chain runs, even if start is called twice.
        this.renderHandler.removeCallbacks(this.tick);
        this.renderHandler.postDelayed(this.tick, gifSource.delays[this.currentFrame]);
        notifyPlayState(true);
    }

    public final void pause() {
        this.playing = false;
        this.renderHandler.removeCallbacks(this.tick);
        notifyPlayState(false);
    }

    public final void seekTo(final int frame) {
        this.renderHandler.post(new Runnable() {
            @Override
            public final void run() {
                showFrame(frame);
            }
        });
    }

    /** Runs on the render thread. */
    public final void showFrame(final int frame) {
        GifSource gifSource = this.source;
        // Bounds are checked against the whole frameCount, not start and end, so a seek may land
        // outside the range; the next tick then wraps back to start.
        if (gifSource == null || frame < 0 || frame >= gifSource.frameCount) {
            return;
        }
        Bitmap bitmap = gifSource.getFrameAt(frame);
        this.renderer.frameRenderer.queueBitmap(bitmap);
        requestRender();
        this.currentFrame = frame;
        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // The listener is read when the post runs, so a listener set or cleared in the
                // meantime is the one used.
                Listener frameListener = GIFView.this.listener;
                if (frameListener != null) {
                    frameListener.onFrameChanged(frame);
                }
            }
        });
    }

    public final void notifyPlayState(final boolean isPlaying) {
        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                Listener stateListener = GIFView.this.listener;
                if (stateListener != null) {
                    stateListener.onPlayStateChanged(isPlaying);
                }
            }
        });
    }
}
