/*
 * Observer for the view model's source URI. It records the URI on the editor fragment, then
 * launches a LoadUriBlock coroutine with that URI in the view model's scope.
 */
package app.gif.editor;

import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import viewmodel.ConverterViewModel;
import viewmodel.LoadUriBlock;

public final class GifUriObserver implements Observer {
    public final GifEditorFragment fragment;

    public GifUriObserver(GifEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "uri");
        GifEditorFragment gifEditorFragment = this.fragment;
        // Stored before the load starts, so GifSourceObserver can later pass this URI to
        // updateMeta.
        gifEditorFragment.selectedUri = uri;
        ConverterViewModel converterViewModel = gifEditorFragment.viewModel;
        if (converterViewModel != null) {
            // The coroutine runs in viewModelScope, so it belongs to the view model and is not
            // cancelled when the fragment's view is destroyed.
            BuildersKt.launch(ViewModelKt.getViewModelScope(converterViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadUriBlock(converterViewModel, uri, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
