/*
 * Callers must call setImageSource before encodeFrames; getImageSource throws until a source has
 * been set.
 */
package app.video;

import frames.FrameSource;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import progress.ProgressReporter;

/**
 * An encoder of one image source: setImageSource checks the source with validateSource and keeps it;
 * encodeFrames writes the video, reporting to progressListener, and returns the published outputs.
 */
public abstract class BaseVideoEncoder {
    public FrameSource imageSource;
    public ProgressReporter.ProgressListener progressListener;

    public final FrameSource getImageSource() {
        FrameSource source = this.imageSource;
        if (source == null) {
            // Throws UninitializedPropertyAccessException naming imageSource when no source was
            // ever set.
            Intrinsics.throwUninitializedPropertyAccessException("imageSource");
            throw null;
        }
        return source;
    }

    public final void setImageSource(FrameSource source) {
        // The source is checked before it is stored, so if validateSource throws, the previous
        // source stays in place.
        validateSource(source);
        this.imageSource = source;
    }

    public abstract void validateSource(FrameSource param);

    public abstract ArrayList encodeFrames();
}
