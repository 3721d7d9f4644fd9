/*
 * Receives trim ranges from the view model, copies start, end and mode into TrimFragment's
 * exportParams, moves the slider to the new range and redraws the labels.
 */
package app.gif.editor;

import androidx.lifecycle.Observer;

import com.landeza.gifconverter.widget.VideoRangeSlider;

import views.TrimBinding;

import model.TrimRange;

import kotlin.jvm.internal.Intrinsics;

public final class ExportParamObserver implements Observer {
    public final TrimFragment fragment;

    public ExportParamObserver(TrimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TrimRange range = (TrimRange) obj;
        // A null value fails this check with exportParam named in the error.
        Intrinsics.checkNotNullParameter(range, "exportParam");
        TrimFragment trimFragment = this.fragment;
        int start = range.start;
        TrimRange exportParams = trimFragment.exportParams;
        exportParams.start = start;
        int end = range.end;
        exportParams.end = end;
        exportParams.mode = range.mode;
        // The fragment's binding must exist here; TrimFragment registers this observer with its
        // view lifecycle owner, so values arrive only while the view is there.
        TrimBinding trimBinding = trimFragment.binding;
        Intrinsics.checkNotNull(trimBinding);
        ((VideoRangeSlider) trimBinding.rangeSlider).setRange(start, end);
        trimFragment.updateRangeLabels(start, end);
    }
}
