/*
 * Runs the apply step for the tool selected in the media viewer's ConverterViewModel. Tool 1
 * applies the trim range and tool 2 the toggle state; any other tool, or a null value in that
 * LiveData, makes it return without effect. An invalid source shows its own error message in a
 * long toast, and a valid one starts ApplyOperationJob in the view model's coroutine scope.
 */
package ui;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerEx;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import model.FrameSource;

import viewmodel.ApplyOperationJob;
import viewmodel.ConverterViewModel;

public final class ApplyStateAction implements Function0 {
    public final ActivityMediaViewerEx activity;

    public ApplyStateAction(ActivityMediaViewerEx activityMediaViewerEx) {
        this.activity = activityMediaViewerEx;
    }

    @Override
    public final Object invoke() {
        ActivityMediaViewerEx activityMediaViewerEx = this.activity;
        ConverterViewModel viewModel = activityMediaViewerEx.getViewModel();
        Object value = viewModel.selectedTool.getValue();
        // Throws if selectedTool has no value yet, so this action must only run after a tool has
        // been chosen.
        Intrinsics.checkNotNull(value);
        FrameSource frameSource = null;
        int intValue = ((Number) value).intValue();
        if (intValue != 1) {
            if (intValue == 2) {
                frameSource = viewModel.toggleState.getValue();
            }
        } else {
            frameSource = viewModel.trimRange.getValue();
        }
        if (frameSource == null) {
            return Unit.INSTANCE;
        }
        if (!frameSource.isValid()) {
            Toast.makeText(activityMediaViewerEx, frameSource.getErrorMessage(), Toast.LENGTH_LONG).show();
        } else {
            // viewModelScope ties the job to the view model, so it is cancelled when the view
            // model is cleared, not when the activity is recreated.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyOperationJob(viewModel, frameSource, null));
        }
        return Unit.INSTANCE;
    }
}
