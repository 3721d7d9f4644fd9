/*
 * Makes the preview container visible when a GifSource is emitted; nothing here hides it again, so
 * later emissions leave it shown.
 */
package ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerEx;

import gif.GifSource;

import kotlin.jvm.internal.Intrinsics;

public final class SourceObserver implements Observer {
    public final ActivityMediaViewerEx activity;

    public SourceObserver(ActivityMediaViewerEx activityMediaViewerEx) {
        this.activity = activityMediaViewerEx;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null source throws here. Any non-null value shows the preview.
        Intrinsics.checkNotNullParameter((GifSource) obj, "gifSource");
        this.activity.getBinding().previewContainer.setVisibility(View.VISIBLE);
    }
}
