package frames;

import android.graphics.Bitmap;

/**
 * The frames a video encoder reads. Each call returns a new bitmap, which the encoder recycles.
 */
public interface FrameSource {
    int getWidth();

    int getHeight();

    float getFrameRate();

    /**
     * In milliseconds.
     */
    int getDuration();

    int getFrameCount();

    Bitmap getFrameAt(int index);

    /**
     * The frame shown at this time in milliseconds.
     */
    Bitmap getFrameAtTime(int timeMs);
}
