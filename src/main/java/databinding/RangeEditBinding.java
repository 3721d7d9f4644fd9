package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of range_edit: the typed first and last frame and the frame count.
 */
public final class RangeEditBinding {
    public final LinearLayout root;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView doneButton;
    public final AppCompatEditText startText;
    public final AppCompatEditText endText;
    public final AppCompatTextView durationText;

    public RangeEditBinding(LinearLayout root, AppCompatTextView cancelButton, AppCompatTextView doneButton, AppCompatEditText startText, AppCompatEditText endText, AppCompatTextView durationText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.startText = startText;
        this.endText = endText;
        this.durationText = durationText;
    }
}
