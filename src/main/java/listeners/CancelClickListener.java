/*
 * Acts on target according to kind. For kind 2 it flags the progress dialog as cancelled and
 * notifies the dialog's callback. For any other kind it sets the view model's selectedTool back to
 * 0.
 */
package listeners;

import android.view.View;

import app.gif.editor.TrimFragment;
import app.trim.ProgressDialogFragment;
import progress.ProgressController;

/**
 * kind 2 cancels the progress dialog; any other kind leaves the trim page for the tool list.
 */
public final class CancelClickListener implements View.OnClickListener {
    /**
     * The type of target must match kind: ProgressDialogFragment for 2 and TrimFragment for the
     * rest, otherwise the cast throws.
     */
    public final Object target;
    public final int kind;

    public CancelClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                ProgressDialogFragment dialog = (ProgressDialogFragment) this.target;
                // The flag is set first, and it is set even when no callback is attached.
                dialog.cancelled.set(true);
                ProgressController.ProgressListener callback = dialog.callback;
                if (callback != null) {
                    callback.onCancel();
                }
                return;
            default:
                ((TrimFragment) this.target).getViewModel().selectedTool.setValue(0);
                return;
        }
    }
}
