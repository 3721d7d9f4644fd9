// Stand-in: the shrunken name of androidx.lifecycle.ViewModelKt (served lifecycle-viewmodel-ktx); n is viewModelScope, given as the code's CoroutineScope type A_2 over the same context.
package G5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.CoroutineScope;

public final class Z0_2 {
    public static A_2 n(ViewModel viewModel) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        return scope::getCoroutineContext;
    }
}
