/*
 * Bottom sheet for choosing frames: it starts a one-time frame load, shows a progress bar until
 * the frames arrive, then lists them and tracks which are selected. onViewCreated blocks
 * cancelling, fetches the activity-scoped ConverterViewModel and hooks up the adapter and the
 * select-all button. It also observes gifSource, where GifSourceHandler starts loading, and
 * loadedFrames, where FramesLoadedHandler fills frames, swaps the loader for the content and
 * allows cancelling again. A tap on a frame flips its selected flag, redraws that row and calls
 * syncSelection, which rewrites the selection indices, publishes them to toggleState and refreshes
 * the header count.
 */
package app.gif.editor;

import app.callback.ItemCallback;

import listeners.SelectAllClickListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.list.GifItemFactory;
import app.ui.base.StateObserver;

import com.landeza.gifconverter.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zipoapps.premiumhelper.util.T_2;

import app.adapter.BaseItemAdapter;

import app.frames.FrameItem;

import app.export.ToggleState;

import sheets.FramePickerBinding;

import viewmodel.ConverterViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class FramePickerSheet extends BottomSheetDialogFragment {
    /**
     * Its listener is assigned in onViewCreated, before the adapter is attached to the recycler.
     */
    public final GifItemFactory adapter = new GifItemFactory();
    public FramePickerBinding binding;
    /**
     * Filled by FramesLoadedHandler; positions in this list are the indices stored in selection.
     */
    public final ArrayList<FrameItem> frames = new ArrayList<>();
    /**
     * Attached to toggleState only by FramesLoadedHandler, once the frames have loaded.
     */
    public final StateObserver readyObserver = new StateObserver(this, 1);
    /**
     * Not assigned in this class; while it is null, syncSelection refreshes only the header.
     */
    public ToggleState selection;
    public final ItemCallback selectionListener = new ItemCallback() {
        @Override
        public final void onItemClick(int position, Object obj) {
            // Payloads of any other type are ignored; a FrameItem has its flag toggled in place on
            // the object passed in.
            if (obj instanceof FrameItem) {
                FrameItem image = (FrameItem) obj;
                image.selected = !image.selected;
                FramePickerSheet sheet = FramePickerSheet.this;
                // Only the tapped row is rebound, then the selection and header are brought in
                // line with the new flag.
                sheet.adapter.notifyItemChanged(position);
                sheet.syncSelection();
            }
        }
    };
    /**
     * Assigned in onViewCreated; before then it is null, which onDismiss checks for.
     */
    public ConverterViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558484, container, false);
        // missingId tracks the current step so the exception names the view that yielded null; for
        // example, a null at the fourth step reports sheet_recycler.
        int missingId = R.id.select_all;
        AppCompatTextView appCompatTextView = (AppCompatTextView) T_2.b(R.id.select_all, inflate);
        if (appCompatTextView != null) {
            missingId = R.id.sheet_content;
            RelativeLayout relativeLayout = (RelativeLayout) T_2.b(R.id.sheet_content, inflate);
            if (relativeLayout != null) {
                missingId = R.id.sheet_loader;
                ProgressBar progressBar = (ProgressBar) T_2.b(R.id.sheet_loader, inflate);
                if (progressBar != null) {
                    missingId = R.id.sheet_recycler;
                    RecyclerView recyclerView = (RecyclerView) T_2.b(R.id.sheet_recycler, inflate);
                    if (recyclerView != null) {
                        missingId = R.id.sheet_selected_count;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) T_2.b(R.id.sheet_selected_count, inflate);
                        if (appCompatTextView2 != null) {
                            // The root must be a LinearLayout; the binding keeps it and its five
                            // children.
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            this.binding = new FramePickerBinding(linearLayout, appCompatTextView, relativeLayout, progressBar, recyclerView, appCompatTextView2);
                            return linearLayout;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, updateHeader and FramesLoadedHandler fail their not-null checks if they run.
        this.binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The preview that opening the sheet paused plays again.
        if (this.viewModel != null) {
            this.viewModel.framePickerShown.setValue(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both the fragment flag and any dialog already created are made non-cancelable while the
        // frames load.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // Scoped to the activity, so this sheet shares one view model instance with other
        // fragments of the same activity, and loadStarted and the loaded frames outlive a
        // recreated sheet.
        ConverterViewModel providedModel = new ViewModelProvider(requireActivity()).get(ConverterViewModel.class);
        this.viewModel = providedModel;
        ItemCallback selectionListener = this.selectionListener;
        BaseItemAdapter adapter = this.adapter;
        adapter.listener = selectionListener;
        FramePickerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.sheetRecycler.setAdapter(adapter);
        FramePickerBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.selectAll.setOnClickListener(new SelectAllClickListener(this, 2));
        ConverterViewModel sourceModel = this.viewModel;
        if (sourceModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // FunctionObserver adapts each handler to a LiveData Observer; both are tied to the view
        // lifecycle, so they stop when the view is destroyed.
        sourceModel.gifSource.observe(getViewLifecycleOwner(), new FunctionObserver(new GifSourceHandler(this)));
        ConverterViewModel framesModel = this.viewModel;
        if (framesModel != null) {
            framesModel.loadedFrames.observe(getViewLifecycleOwner(), new FunctionObserver(new FramesLoadedHandler(this)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Linear scan over frames; five frames with two selected give 2, and an empty list gives 0.
     */
    public final int countSelected() {
        Iterator<FrameItem> it = this.frames.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        int count = 0;
        while (it.hasNext()) {
            FrameItem next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            if (next.selected) {
                count++;
            }
        }
        return count;
    }

    /**
     * Rebuilds selectedIndices from scratch in list order; for example, flags true, false, true
     * give 0 and 2. It then publishes the same ToggleState object, so observers receive one shared
     * instance.
     */
    public final void syncSelection() {
        ToggleState toggleState = this.selection;
        if (toggleState != null) {
            toggleState.selectedIndices.clear();
            ArrayList<FrameItem> arrayList = this.frames;
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                if (arrayList.get(index).selected) {
                    toggleState.selectedIndices.add(Integer.valueOf(index));
                }
            }
            ConverterViewModel converterViewModel = this.viewModel;
            if (converterViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // LiveData's setValue must run on the main thread.
            converterViewModel.toggleState.setValue(toggleState);
        }
        updateHeader();
    }

    public final void updateHeader() {
        FramePickerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // countSelected walks the list here and again below, once for the label and once for the
        // all-selected test.
        binding.sheetSelectedCount.setText(String.valueOf(countSelected()));
        FramePickerBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        boolean allSelected = true;
        // All-selected means the count equals the list size, so an empty list also marks
        // select-all as selected.
        if (countSelected() != this.frames.size()) {
            allSelected = false;
        }
        binding2.selectAll.setSelected(allSelected);
    }
}
