/*
 * Base for the editor's tool screens. initViews fetches the ConverterViewModel from the activity's
 * provider, so every tool fragment in that activity shares one instance. getViewModel returns it,
 * or throws if initViews has not run yet. Subclasses supply a title.
 */
package app.gif.editor;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import viewmodel.ConverterViewModel;

public abstract class BaseToolFragment extends BaseFragment {
    public ConverterViewModel viewModel;

    @Override
    public void initViews() {
        this.viewModel = new ViewModelProvider(requireActivity()).get(ConverterViewModel.class);
    }

    /**
     * Subclasses call this from click handlers, so they must call super.initViews before any click
     * can arrive.
     */
    public final ConverterViewModel getViewModel() {
        ConverterViewModel converterViewModel = this.viewModel;
        if (converterViewModel != null) {
            return converterViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public abstract String getTitle();
}
