/*
 * Keeps the export info sheet's seven value views, passed in already found, so code filling the
 * sheet sets each view by what it shows.
 */
package app.gif.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of export_info_sheet. The fields are named for what each view shows; the layout's ids
 * name other things (audioFormat shows the name, audioSize the frame count, containerFormat the
 * format, containerSize the size, videoFormat the width, videoSize the height).
 */
public final class ExportInfoSheetBinding {
    public final LinearLayout root;
    public final AppCompatTextView duration;
    public final AppCompatTextView frameCount;
    public final AppCompatTextView height;
    public final AppCompatTextView name;
    public final AppCompatTextView format;
    public final AppCompatTextView size;
    public final AppCompatTextView width;

    /**
     * Parameter order differs from field order: name, frameCount, format, size, duration, width,
     * height. Callers must pass the views in this order. All seven share one type, so a swap still
     * compiles.
     */
    public ExportInfoSheetBinding(LinearLayout root, AppCompatTextView name, AppCompatTextView frameCount, AppCompatTextView format, AppCompatTextView size, AppCompatTextView duration, AppCompatTextView width, AppCompatTextView height) {
        this.root = root;
        this.duration = duration;
        this.frameCount = frameCount;
        this.height = height;
        this.name = name;
        this.format = format;
        this.size = size;
        this.width = width;
    }
}
