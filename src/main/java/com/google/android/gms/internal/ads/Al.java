package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Binding of video_preview_fragment (the app's own, under its shrunken name).
 */
public final class Al {
    public final FrameLayout root;
    public final VideoView e;

    public Al(FrameLayout root, VideoView videoView) {
        this.root = root;
        this.e = videoView;
    }
}
