/*
 * Finds the gallery screen's views by id once from the inflated root and keeps them as fields: the
 * album picker and its name, three source buttons and three more buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.landeza.gifconverter.R;

/**
 * Views of the gallery screen (layout activity_gallery).
 */
public final class ActivityGalleryBinding {
    public final View root;
    public final View albumSelector;
    public final TextView albumName;
    public final View sourceLocal;
    public final View sourceTenor;
    public final View sourceGiphy;
    public final View btnConvert;
    public final View btnSettings;
    public final View btnHome;

    public ActivityGalleryBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so a missing view shows up as a
        // null field, not as an error here.
        this.albumSelector = root.findViewById(R.id.albumSelector);
        this.albumName = root.findViewById(R.id.albumName);
        this.sourceLocal = root.findViewById(R.id.sourceLocal);
        this.sourceTenor = root.findViewById(R.id.sourceTenor);
        this.sourceGiphy = root.findViewById(R.id.sourceGiphy);
        this.btnConvert = root.findViewById(R.id.btnConvert);
        this.btnSettings = root.findViewById(R.id.btnSettings);
        this.btnHome = root.findViewById(R.id.btnHome);
    }

    public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes take effect only once the view
        // is added to a parent.
        return new ActivityGalleryBinding(inflater.inflate(R.layout.activity_gallery, null, false));
    }
}
