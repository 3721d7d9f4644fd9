/*
 * Static alias that forwards to BaseViewModel.setState with the same arguments and adds nothing of
 * its own.
 */
package base;

import app.ui.base.BaseViewModel;

/**
 * A BaseViewModel whose callers post state events under the name updateState.
 */
public abstract class StatefulViewModel extends BaseViewModel {

    /**
     * Bit 2 of mask replaces payload with null, as in setState.
     */
    public static void updateState(BaseViewModel viewModel, int type, Object payload, int mask) {
        BaseViewModel.setState(viewModel, type, payload, mask);
    }
}
