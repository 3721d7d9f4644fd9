package app.gif.editor;

import viewmodel.ConverterViewModel;

import sheets.FramePickerBinding;

import android.app.Dialog;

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
        Intrinsics.f(listBitmap, "listBitmap");
        // Frames are appended, not replaced, so a second delivery would add the same frames again.
        this.owner.frames.addAll(listBitmap);
        FramePickerBinding binding = this.owner.binding;
        Intrinsics.checkNotNull(binding);
        // The loader is hidden (GONE) and the content shown (VISIBLE).
        binding.sheetLoader.setVisibility(8);
        FramePickerBinding binding2 = this.owner.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.sheetContent.setVisibility(0);
        ConverterViewModel viewModel = this.owner.viewModel;
        if (viewModel != null) {
            // toggleState is observed only once the frame list is filled.
            viewModel.toggleState.observe(this.owner.s(), this.owner.readyObserver);
            this.owner.g0 = true;
            Dialog dialog = this.owner.l0;
            if (dialog != null) {
                // This makes the dialog cancelable again, undoing the setCancelable(false) from M.
                dialog.setCancelable(true);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.l("viewModel");
        throw null;
    }
}
