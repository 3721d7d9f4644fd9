/*
 * Two click handlers chosen by type: 0 opens the export info sheet from a media viewer, and any
 * other type commits the frame range typed into a RangeEditFragment. The range branch reads the
 * start and end fields, checks them against the loaded GIF's frame count, writes them into the
 * fragment's selected TrimRange and sets that range on the view model's trimRange LiveData. Every
 * failure, including non-numeric text or an unset viewModel or binding, ends in the same short
 * error toast, and the dialog is dismissed either way.
 */
package ui;

import android.view.View;
import android.widget.Toast;

import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewer;

import databinding.RangeEditBinding;

import app.gif.editor.ExportInfoSheet;

import gif.GifSource;

import kotlin.jvm.internal.Intrinsics;

import model.TrimRange;

import app.trim.RangeEditFragment;

import viewmodel.ConverterViewModel;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ActivityMediaViewer activityMediaViewer = (ActivityMediaViewer) this.target;
                new ExportInfoSheet().show(activityMediaViewer.getSupportFragmentManager(), "");
                return;
            default:
                RangeEditFragment rangeEditFragment = (RangeEditFragment) this.target;
                try {
                    ConverterViewModel converterViewModel = rangeEditFragment.viewModel;
                    if (converterViewModel != null) {
                        GifSource gifSource = converterViewModel.gifSource.getValue();
                        // With no GIF loaded the count is 0, so the check below rejects every
                        // range.
                        int frameCount = gifSource != null ? gifSource.frameCount : 0;
                        RangeEditBinding rangeEditBinding = rangeEditFragment.binding;
                        if (rangeEditBinding != null) {
                            // The fields hold 1-based frame numbers and subtracting 1 gives
                            // 0-based indices; empty or non-integer text throws
                            // NumberFormatException, which the catch below handles.
                            int parseInt = Integer.parseInt(String.valueOf(rangeEditBinding.startText.getText())) - 1;
                            RangeEditBinding rangeEditBinding2 = rangeEditFragment.binding;
                            if (rangeEditBinding2 != null) {
                                int parseInt2 = Integer.parseInt(String.valueOf(rangeEditBinding2.endText.getText())) - 1;
                                // Accepts only 0 <= start <= end < frameCount. With 10 frames,
                                // entering 1 and 10 gives 0 and 9 and passes; 0 and 5 gives a
                                // start of -1 and fails; 3 and 11 gives an end of 10 and fails.
                                if (parseInt < 0 || parseInt > parseInt2 || parseInt2 >= frameCount) {
                                    Toast.makeText(rangeEditFragment.getContext(), rangeEditFragment.getString(2131951803), Toast.LENGTH_SHORT).show();
                                } else {
                                    TrimRange trimRange = rangeEditFragment.selectedRange;
                                    // With no selected range the valid input is dropped without
                                    // any message.
                                    if (trimRange != null) {
                                        trimRange.start = parseInt;
                                        trimRange.end = parseInt2;
                                        ConverterViewModel converterViewModel2 = rangeEditFragment.viewModel;
                                        if (converterViewModel2 != null) {
                                            // The same TrimRange object is changed in place and
                                            // then set again, so observers of trimRange see the
                                            // new bounds.
                                            converterViewModel2.trimRange.setValue(trimRange);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } catch (Exception unused) {
                    Toast.makeText(rangeEditFragment.getContext(), rangeEditFragment.getString(2131951803), Toast.LENGTH_SHORT).show();
                }
                // Runs after success and failure alike, so a rejected entry closes the dialog
                // instead of leaving it open for correction.
                rangeEditFragment.dismiss();
                return;
        }
    }
}
