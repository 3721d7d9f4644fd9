/*
 * Holds the FrameLayout root of the video preview and the VideoView inside it, passed in already
 * found.
 */
package app.gif.databinding;

import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Binding of video_preview_fragment.
 */
public final class VideoPreviewFragmentBinding {
    public final FrameLayout root;
    public final VideoView videoView;

    public VideoPreviewFragmentBinding(FrameLayout root, VideoView videoView) {
        this.root = root;
        this.videoView = videoView;
    }
}
