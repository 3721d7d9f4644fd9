/*
 * LiveData observer used by two screens, chosen by type: 0 casts the value to a TrimRange and
 * shows it in a RangeEditFragment. Any other type casts the value to a GifSource and resets a
 * TrimFragment to that source. In that case it sets the fragment's range to the whole source and
 * publishes it through the view model's trimRange, which feeds any type 0 observer. It then sizes
 * the range slider and launches LoadSourceCoroutine in the view model scope.
 */
package app.trim;

import gif.GifSource;

import kotlin.coroutines.EmptyCoroutineContext;

import viewmodel.ConverterViewModel;

import viewmodel.LoadSourceCoroutine;

import app.gif.editor.TrimFragment;

import model.TrimRange;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;


import views.TrimBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import databinding.RangeEditBinding;

public final class TrimEventObserver implements Observer {
    /**
     * Must match the fragment's class: 0 needs a RangeEditFragment and any other value a
     * TrimFragment, or the cast in onChanged throws ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    public TrimEventObserver(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object newVal) {
        // type 0 feeds the range edit dialog, any other type the trim screen
        switch (this.type) {
            case 0:
                final TrimRange exportParam = (TrimRange) newVal;
                Intrinsics.checkNotNullParameter(exportParam, "exportParam");
                RangeEditFragment rangeEditFragment = (RangeEditFragment) this.fragment;
                RangeEditBinding rangeEditBinding = rangeEditFragment.binding;
                if (rangeEditBinding != null) {
                    // Range values are stored 0-based and shown 1-based. For a 10-frame source,
                    // start 0, end 9 and duration 9 display as 1, 10 and 10.
                    rangeEditBinding.durationText.setText(String.valueOf(exportParam.duration + 1));
                    RangeEditBinding rangeEditBinding2 = rangeEditFragment.binding;
                    if (rangeEditBinding2 != null) {
                        rangeEditBinding2.startText.setText(String.valueOf(exportParam.start + 1));
                        RangeEditBinding rangeEditBinding3 = rangeEditFragment.binding;
                        if (rangeEditBinding3 != null) {
                            rangeEditBinding3.endText.setText(String.valueOf(exportParam.end + 1));
                            // Stored only after all three fields are set. It is the same object
                            // the LiveData holds, so changing it also changes the view model's
                            // current value.
                            rangeEditFragment.selectedRange = exportParam;
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                final GifSource gifSource = (GifSource) newVal;
                Intrinsics.checkNotNullParameter(gifSource, "source");
                final TrimFragment trimFragment = (TrimFragment) this.fragment;
                // Labels are reset to the full range, e.g. 0 and 9 for a 10-frame source.
                trimFragment.updateRangeLabels(0, gifSource.frameCount - 1);
                final TrimRange trimRange = trimFragment.exportParams;
                // The fragment's exportParams is changed in place and then published, so the trim
                // screen and the edit dialog end up holding one shared instance.
                trimRange.start = 0;
                int frameCount = gifSource.frameCount;
                trimRange.end = frameCount - 1;
                // Here duration equals end minus start, e.g. 9 for 10 frames; the edit dialog adds
                // 1 when displaying it.
                trimRange.duration = frameCount - 1;
                trimFragment.rangeHolder = gifSource;
                // setValue must run on the main thread. It notifies active type 0 observers
                // synchronously, so an open edit dialog is updated before the slider below is
                // resized.
                trimFragment.getViewModel().trimRange.setValue(trimRange);
                TrimBinding trimBinding = trimFragment.binding;
                Intrinsics.checkNotNull(trimBinding);
                // The slider uses steps, a separate scale from frames. With 5 steps the range is 0
                // to 4 and the tick count is 4.
                trimBinding.rangeSlider.setTickCount(gifSource.getStepCount() - 1);
                TrimBinding trimBinding2 = trimFragment.binding;
                Intrinsics.checkNotNull(trimBinding2);
                trimBinding2.rangeSlider.setRange(0, gifSource.getStepCount() - 1);
                final ConverterViewModel viewModel = trimFragment.getViewModel();
                // The view model scope keeps the load running after this fragment's view is gone
                // and cancels it when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSourceCoroutine(viewModel, gifSource, null));
                return;
        }
    }
}
