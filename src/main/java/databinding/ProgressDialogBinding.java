package databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of progress_dialog.
 */
public final class ProgressDialogBinding {
    public final RelativeLayout root;
    public final AppCompatTextView messageText;
    public final ProgressBar progressBar;
    public final ProgressBar indeterminateBar;
    public final AppCompatTextView percentText;
    public final AppCompatTextView titleText;

    public ProgressDialogBinding(RelativeLayout root, AppCompatTextView messageText, ProgressBar progressBar, ProgressBar indeterminateBar, AppCompatTextView percentText, AppCompatTextView titleText) {
        this.root = root;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.indeterminateBar = indeterminateBar;
        this.percentText = percentText;
        this.titleText = titleText;
    }
}
