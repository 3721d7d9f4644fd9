/*
 * Keeps decoded frames with their delays and works out the frame count, total duration and frame
 * rate once, at construction. Lookups by index or by time go through getFrameAt, which hands back
 * an ARGB_8888 copy. keep builds a new source from a chosen list of indices and reuses the same
 * constructor, so the derived values and the range are recomputed for the subset.
 */
package gif;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import frames.FrameSource;

/**
 * A decoded GIF: its frames and their delays in ms. The inherited range is the part to play,
 * the whole GIF at first. Frames handed out are copies, so the taker may recycle them.
 */
public final class GifSource extends FrameRange implements FrameSource {
    public final int width;
    public final int height;
    public final int frameCount;
    public final int duration;
    public final ArrayList<Bitmap> frames;
    public final int[] delays;

    public GifSource(int width, int height, ArrayList<Bitmap> frames, int[] delays) {
        this.width = width;
        this.height = height;
        this.frames = frames;
        this.delays = delays;
        this.frameCount = frames.size();
        // delays must have at least as many entries as there are frames, and extra entries are
        // ignored: delays 100, 100, 0 with two frames give a duration of 200.
        int total = 0;
        for (int index = 0; index < this.frameCount; index++) {
            total += delays[index];
        }
        this.duration = total;
        this.start = 0;
        // With no frames, end starts at -1, below start.
        this.end = this.frameCount - 1;
    }

    public final int getStepCount() {
        return this.frames.size();
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getFrameCount() {
        return this.frameCount;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final float getFrameRate() {
        // This is frames per second, so 10 frames over 500 ms give 20.0; a zero duration gives 0
        // instead of dividing by zero.
        return this.duration > 0 ? this.frameCount * 1000.0f / this.duration : 0.0f;
    }

    public final Bitmap getFrameAt(int index) {
        return this.frames.get(index).copy(Bitmap.Config.ARGB_8888, false);
    }

    /** The frame shown at timeMs from the start; times past the end give the last frame. */
    public final Bitmap getFrameAtTime(int timeMs) {
        // Walks a running sum of the delays. With delays 100, 200, 100, time 150 passes 100 and
        // falls below 300, so frame 1 is picked; time 400 runs off the end and gives frame 2.
        int elapsed = 0;
        for (int index = 0; index < this.frameCount; index++) {
            elapsed += this.delays[index];
            if (timeMs < elapsed) {
                return getFrameAt(index);
            }
        }
        // An empty source has no last frame and returns null.
        return this.frameCount > 0 ? getFrameAt(this.frameCount - 1) : null;
    }

    /** A source of only the given frames, in the given order, each with its own delay. */
    public final GifSource keep(List<Integer> indices) {
        ArrayList<Bitmap> kept = new ArrayList<>();
        int[] keptDelays = new int[indices.size()];
        for (int index = 0; index < indices.size(); index++) {
            int frame = indices.get(index);
            // The kept list shares these bitmaps, and only getFrameAt copies. A repeated index
            // keeps that frame twice, and an index outside the frames throws.
            kept.add(this.frames.get(frame));
            keptDelays[index] = this.delays[frame];
        }
        // The new source gets its own full range, from 0 to indices.size() - 1.
        return new GifSource(this.width, this.height, kept, keptDelays);
    }
}
