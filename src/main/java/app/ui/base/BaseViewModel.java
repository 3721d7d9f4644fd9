/*
 * Holds a LiveData of StateEvents, which setState updates on the main dispatcher.
 */
package app.ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class BaseViewModel extends ViewModel {

    public final MutableLiveData<StateEvent> state;

    public BaseViewModel() {
        this.state = new MutableLiveData<>();
    }

    public static void setState(BaseViewModel baseViewModel, int type, Object payload, int mask) {
        // Bit 2 of mask discards the payload, so a mask of 2 sends null whatever payload was
        // passed.
        Object obj = (mask & 2) != 0 ? null : payload;
        // Launching in viewModelScope on Main makes setValue run on the main thread. The update is
        // dropped if the scope is cancelled when the ViewModel is cleared. Extra is always null on
        // this path.
        BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
				new SetStateCoroutine(baseViewModel, type, obj, null, null));
    }

    public void onCleared() {
    }
}
