/*
 * Dismisses the held dialog on every click, whatever kind holds; the clicked view is not read.
 */
package handlers;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Closes the dialog without applying its input.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int kind;

    public DoneClickListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
