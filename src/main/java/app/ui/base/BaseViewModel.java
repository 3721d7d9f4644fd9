package app.ui.base;

import G5.Z0_2;

import androidx.lifecycle.O_2;
import androidx.lifecycle.y_2;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.M_2;
import kotlinx.coroutines.internal.m_2;

public abstract class BaseViewModel extends O_2 {

    public final y_2<StateEvent> state;

    public BaseViewModel() {
        this.state = new y_2<>();
    }

    /**
     * Bit 2 of mask replaces payload with null; mask 2 sends null. extra is always null.
     */
    public static void setState(BaseViewModel baseViewModel, int type, Object payload, int mask) {
        Object obj = (mask & 2) != 0 ? null : payload;
        A_2 scope = Z0_2.n(baseViewModel);
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = M_2.a;
        kotlinx.coroutines.e_2.b(scope, m_2.a,
				new SetStateCoroutine(baseViewModel, type, obj, null, null), 2);
    }

    public void onCleared() {
    }
}
