/*
 * Shows progress for long tasks. initViews wires the subclass's ViewModel state to a StateObserver
 * that drives a progress dialog, and a cancel from the dialog comes back to resetState. Success,
 * error and reset each dismiss the dialog and clear its showing flag, so a later start event can
 * show it again.
 */
package app.ui.base;

import app.trim.ProgressDialogFragment;

import progress.ProgressController;

import androidx.lifecycle.LiveData;

public abstract class BaseStateActivity extends BaseActivity {

    public final ProgressDialogFragment presenter = new ProgressDialogFragment();

    /**
     * Subclasses override this; the default null means no state is observed.
     */
    public BaseViewModel createViewModel() {
        return null;
    }

    public void resetState() {
        if (presenter.isAdded()) presenter.dismiss();
        presenter.showing.set(false);
    }

    @Override
    public void initViews() {
        BaseViewModel viewModel = createViewModel();
        if (viewModel != null) {
			LiveData stateLiveData = viewModel.state;
            if (stateLiveData != null) {
                // Observing with this activity as the owner ties event delivery to the activity's
                // lifecycle.
                stateLiveData.observe(this, new StateObserver(this, 0));
            }
        }
        ProgressController.ProgressListener callback = new ProgressController.ProgressListener() {
            @Override
            public void onCancel() {
                resetState();
            }
        };
        // The listener calls resetState, so cancelling the dialog dismisses it and clears showing.
        presenter.callback = callback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the callback drops the dialog's reference back to this activity once it is
        // destroyed.
        presenter.callback = null;
    }

    public void onSuccess(Object resultObj, Object extraObj) {
        // The isAdded check means dismiss is only called on a dialog that is attached.
        if (presenter.isAdded()) presenter.dismiss();
        presenter.showing.set(false);
    }

    public void onError(Object throwable, Object extraObj) {
        if (presenter.isAdded()) presenter.dismiss();
        presenter.showing.set(false);
    }
}
