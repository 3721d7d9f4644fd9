/*
 * Holds the confirmation dialog's root, its cancel and confirm buttons and its message text,
 * passed in already found.
 */
package bindings;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of options, the confirmation dialog.
 */
public final class OptionsBinding {
    public final LinearLayout root;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView confirmButton;
    public final AppCompatTextView messageText;

    /**
     * The two buttons come before the message. All three share one type, so a swapped order still
     * compiles.
     */
    public OptionsBinding(LinearLayout root, AppCompatTextView cancelButton, AppCompatTextView confirmButton, AppCompatTextView messageText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }
}
