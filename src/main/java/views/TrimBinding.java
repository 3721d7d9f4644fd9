/*
 * Holds the views of the trim page in final fields that the constructor sets once: the root
 * layout, a cancel image, the frame list, the range slider and three labels for start, stop and
 * length. The editor tests read those labels together as "start stop length" and click trimStart
 * to open the range dialog.
 */
package views;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landeza.gifconverter.widget.VideoRangeSlider;

/**
 * Binding of gif_editor_trim_fragment.
 */
public final class TrimBinding {
    public final LinearLayout root;
    public final AppCompatImageView cancelButton;
    public final RecyclerView framesList;
    public final VideoRangeSlider rangeSlider;
    public final AppCompatTextView trimLength;
    public final AppCompatTextView trimStart;
    public final AppCompatTextView trimStop;

    public TrimBinding(LinearLayout root, AppCompatImageView cancelButton, RecyclerView framesList, VideoRangeSlider rangeSlider, AppCompatTextView trimLength, AppCompatTextView trimStart, AppCompatTextView trimStop) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.framesList = framesList;
        this.rangeSlider = rangeSlider;
        this.trimLength = trimLength;
        this.trimStart = trimStart;
        this.trimStop = trimStop;
    }
}
