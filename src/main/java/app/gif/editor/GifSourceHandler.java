/*
 * When FramePickerSheet receives a GIF source, starts LoadFramesJob in the view model's coroutine
 * scope, guarded by the view model's loadStarted flag.
 */
package app.gif.editor;

import androidx.lifecycle.ViewModelKt;

import gif.GifSource;

import viewmodel.ConverterViewModel;
import viewmodel.LoadFramesJob;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GifSourceHandler implements Function1 {
    public final FramePickerSheet owner;

    public GifSourceHandler(FramePickerSheet owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        GifSource source = (GifSource) obj;
        Intrinsics.checkNotNullParameter(source, "gifSource");
        ConverterViewModel viewModel = this.owner.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Frames are loaded only once per view model.
        if (!viewModel.loadStarted) {
            // Set before launching, so a source delivered again, such as to a recreated sheet,
            // finds the flag true and starts nothing.
            viewModel.loadStarted = true;
            // viewModelScope ties the job to the view model: it keeps running if the sheet closes
            // and is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFramesJob(viewModel, source, null));
        }
        return Unit.INSTANCE;
    }
}
