/*
 * Runs when loaded frames reach FramePickerSheet. It appends them to the sheet's list, hides the
 * progress bar, shows the content, starts observing toggleState with the sheet's readyObserver and
 * lets the sheet be cancelled again.
 */
package app.gif.editor;

import viewmodel.ConverterViewModel;

import sheets.FramePickerBinding;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FramesLoadedHandler implements Function1 {
    public final FramePickerSheet owner;

    public FramesLoadedHandler(FramePickerSheet owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList listBitmap = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(listBitmap, "listBitmap");
        // Frames are appended, not replaced, so another emission adds to what is already there.
        this.owner.frames.addAll(listBitmap);
        FramePickerBinding binding = this.owner.binding;
        Intrinsics.checkNotNull(binding);
        binding.sheetLoader.setVisibility(View.GONE);
        FramePickerBinding binding2 = this.owner.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.sheetContent.setVisibility(View.VISIBLE);
        ConverterViewModel viewModel = this.owner.viewModel;
        if (viewModel != null) {
            // Registering only now means the current toggleState value, which LiveData hands to a
            // new active observer, is processed after frames is filled.
            viewModel.toggleState.observe(this.owner.getViewLifecycleOwner(), this.owner.readyObserver);
            this.owner.setCancelable(true);
            Dialog dialog = this.owner.getDialog();
            if (dialog != null) {
                // This makes the dialog cancelable again, undoing the setCancelable(false) from onViewCreated.
                dialog.setCancelable(true);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
