/*
 * CancelClickListener calls onCancel after setting the dialog's cancelled flag.
 */
package progress;

/**
 * What the progress dialog tells its owner.
 */
public final class ProgressController {

    public interface ProgressListener {
        void onCancel();
    }
}
