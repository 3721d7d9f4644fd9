/*
 * Finds the media viewer's views by id from a LinearLayout root: the title, the apply button, the
 * preview container, the pager and three action buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.landeza.gifconverter.R;

/**
 * Binding of activity_media_viewer.
 */
public final class ActivityMediaViewerBinding {
    public final LinearLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatTextView applyButton;
    public final FrameLayout previewContainer;
    public final ViewPager2 viewPager;
    public final AppCompatTextView mainActionStart;
    public final AppCompatTextView mainActionCenter;
    public final AppCompatTextView mainActionEnd;

    /**
     * Each lookup gives null when the layout has no view with that id. A view of another type
     * under that id fails on assignment with a ClassCastException.
     */
    public ActivityMediaViewerBinding(LinearLayout root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.titleText);
        this.applyButton = root.findViewById(R.id.applyButton);
        this.previewContainer = root.findViewById(R.id.previewContainer);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.mainActionStart = root.findViewById(R.id.mainActionStart);
        this.mainActionCenter = root.findViewById(R.id.mainActionCenter);
        this.mainActionEnd = root.findViewById(R.id.mainActionEnd);
    }

    public static ActivityMediaViewerBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root element to be a LinearLayout. No parent is passed, so
        // its layout_ attributes wait until it is attached.
        return new ActivityMediaViewerBinding((LinearLayout) inflater.inflate(R.layout.activity_media_viewer, null, false));
    }
}
