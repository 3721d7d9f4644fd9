/*
 * Dialog fragment for editing a trim range, backed by the activity-scoped ConverterViewModel.
 * After binding the layout's buttons and fields, it observes the view model's trimRange with a
 * type 0 TrimEventObserver. That observer fills the text fields and stores the range in
 * selectedRange. The cancel and done buttons are handed to their listener classes.
 */
package app.trim;

import viewmodel.ConverterViewModel;

import model.TrimRange;

import handlers.DoneClickListener;

import ui.DialogClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.landeza.gifconverter.R;
import com.zipoapps.premiumhelper.util.T_2;

import kotlin.jvm.internal.Intrinsics;

import databinding.RangeEditBinding;

public final class RangeEditFragment extends androidx.fragment.app.DialogFragment {
    public ConverterViewModel viewModel;
    public RangeEditBinding binding;
    public TrimRange selectedRange;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Scoped to the activity rather than this fragment, so the same view model instance is
        // shared with other fragments of that activity.
        this.viewModel = new ViewModelProvider(requireActivity()).get(ConverterViewModel.class);
        // Inflated without a parent, so the root's layout_* attributes are not applied here.
        final View inflated = inflater.inflate(R.layout.range_edit, null, false);
        // i2 always holds the ID being looked up, so the exception at the end names the first view
        // that was missing.
        int i2 = R.id.cancelButton;
        AppCompatTextView cancelButton = (AppCompatTextView) T_2.b(R.id.cancelButton, inflated);
        if (cancelButton != null) {
            i2 = R.id.doneButton;
            AppCompatTextView doneButton = (AppCompatTextView) T_2.b(R.id.doneButton, inflated);
            if (doneButton != null) {
                i2 = R.id.endEdit;
                AppCompatEditText endEdit = (AppCompatEditText) T_2.b(R.id.endEdit, inflated);
                if (endEdit != null) {
                    i2 = R.id.endText;
                    AppCompatEditText endText = (AppCompatEditText) T_2.b(R.id.endText, inflated);
                    if (endText != null) {
                        i2 = R.id.rangeInfo;
                        AppCompatTextView rangeInfo = (AppCompatTextView) T_2.b(R.id.rangeInfo, inflated);
                        if (rangeInfo != null) {
                            // binding must be set before the observer below is registered, because
                            // that observer writes into rangeEditFragment.binding and throws if it
                            // is null.
                            binding = new RangeEditBinding((LinearLayout) inflated, cancelButton, doneButton, endEdit, endText, rangeInfo);
                            ConverterViewModel viewModel = this.viewModel;
                            if (viewModel != null) {
                                // The observer is tied to the view's lifecycle, so it stops
                                // receiving ranges once this dialog's view is destroyed.
                                viewModel.trimRange.observe(getViewLifecycleOwner(), new TrimEventObserver(0, this));
                                RangeEditBinding binding2 = this.binding;
                                if (binding2 != null) {
                                    binding2.cancelButton.setOnClickListener(new DialogClickListener(this, 1));
                                    RangeEditBinding binding3 = this.binding;
                                    if (binding3 != null) {
                                        // The done listener receives this fragment with type 2. It
                                        // can read the range the observer stored in selectedRange.
                                        binding3.doneButton.setOnClickListener(new DoneClickListener(this, 2));
                                        RangeEditBinding binding4 = this.binding;
                                        if (binding4 != null) {
                                            return binding4.root;
                                        }
                                    }
                                }
                            } else {
                                // viewModel was assigned at the start of this method, so this
                                // branch is never taken.
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returns null; the message carries the resource name
        // of i2.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i2)));
    }

}
