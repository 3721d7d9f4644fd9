// Stand-in: the shrunken name of androidx.fragment.app.DialogFragment (served fragment); the members the code calls on it by their shrunken names hand on to the served ones.
package androidx.fragment.app;

import androidx.lifecycle.LifecycleOwner;

public class d_2 extends DialogFragment {
    public final FragmentActivity P() {
        return requireActivity();
    }

    public final LifecycleOwner s() {
        return getViewLifecycleOwner();
    }

    public final boolean v() {
        return isAdded();
    }

    public final void Z(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    // Shown at once (not on the next loop), so a state event right behind finds the dialog added.
    public final void d0(FragmentManager manager, String tag) {
        showNow(manager, tag);
    }
}
