/*
 * Holds an inclusive frame index range; GifSource sets it to cover every frame.
 */
package gif;

/**
 * The frames to play, start and end both included. Writers and readers lock the object.
 */
public class FrameRange {
    public int start;
    public int end;
}
