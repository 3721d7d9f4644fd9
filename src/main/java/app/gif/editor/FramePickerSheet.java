package app.gif.editor;

import callbacks.ItemCallback;

import listeners.SelectAllClickListener;

import android.app.Dialog;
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

import adapters.BaseItemAdapter;

import model.FrameItem;

import params.ToggleState;

import sheets.FramePickerBinding;

import viewmodel.ConverterViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Bottom sheet that lists the loaded frames and mirrors which ones are selected into the view
 * model's toggleState.
 */
public final class FramePickerSheet extends BottomSheetDialogFragment {
    public final GifItemFactory adapter = new GifItemFactory();
    public FramePickerBinding binding;
    public final ArrayList<FrameItem> frames = new ArrayList<>();
    public final StateObserver readyObserver = new StateObserver(this, 1);
    public ToggleState selection;
    public final ItemCallback selectionListener = new ItemCallback() {
        @Override
        public final void onItemClick(int position, Object obj) {
            // Items that are not a FrameItem are ignored. A click flips the selection, redraws
            // only that row, then syncs.
            if (obj instanceof FrameItem) {
                FrameItem image = (FrameItem) obj;
                image.selected = !image.selected;
                FramePickerSheet sheet = FramePickerSheet.this;
                sheet.adapter.notifyItemChanged(position);
                sheet.syncSelection();
            }
        }
    };
    public ConverterViewModel viewModel;

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        View inflate = inflater.inflate(2131558484, container, false);
        // missingId tracks the id checked last, so the exception names the first absent view.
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
    public final void E() {
        super.E();
        // binding is null after this. Any later selection click or header update would fail its
        // not-null check.
        this.binding = null;
    }

    @Override
    public final void M(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        // The dialog stays non-cancelable until FramesLoadedHandler runs after the frames arrive.
        this.g0 = false;
        Dialog dialog = this.l0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        ConverterViewModel providedModel = new ViewModelProvider(P()).get(ConverterViewModel.class);
        this.viewModel = providedModel;
        ItemCallback selectionListener = this.selectionListener;
        BaseItemAdapter adapter = this.adapter;
        // The click callback is set before the adapter is attached to the recycler.
        adapter.itemCallback = selectionListener;
        FramePickerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.sheetRecycler.setAdapter(adapter);
        FramePickerBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.selectAll.setOnClickListener(new SelectAllClickListener(this, 2));
        ConverterViewModel sourceModel = this.viewModel;
        if (sourceModel == null) {
            Intrinsics.l("viewModel");
            throw null;
        }
        // A gifSource value triggers the frame load, and loadedFrames then fills the list. Both
        // observers wrap a Function1 in FunctionObserver.
        sourceModel.gifSource.observe(s(), new FunctionObserver(new GifSourceHandler(this)));
        ConverterViewModel framesModel = this.viewModel;
        if (framesModel != null) {
            framesModel.loadedFrames.observe(s(), new FunctionObserver(new FramesLoadedHandler(this)));
        } else {
            Intrinsics.l("viewModel");
            throw null;
        }
    }

    /**
     * Walks the whole list on every call, so the cost is linear in the frame count.
     */
    public final int countSelected() {
        Iterator<FrameItem> it = this.frames.iterator();
        Intrinsics.e(it, "iterator(...)");
        int count = 0;
        while (it.hasNext()) {
            FrameItem next = it.next();
            Intrinsics.e(next, "next(...)");
            if (next.selected) {
                count++;
            }
        }
        return count;
    }

    public final void syncSelection() {
        ToggleState toggleState = this.selection;
        // With no selection object, only the header is refreshed.
        if (toggleState != null) {
            // The index list is rebuilt from scratch in frame order, so it holds no duplicates and
            // is always ascending.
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
                Intrinsics.l("viewModel");
                throw null;
            }
            converterViewModel.toggleState.k(toggleState);
        }
        updateHeader();
    }

    public final void updateHeader() {
        FramePickerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.sheetSelectedCount.setText(String.valueOf(countSelected()));
        FramePickerBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // An empty list counts as all selected, because 0 equals 0.
        boolean allSelected = true;
        if (countSelected() != this.frames.size()) {
            allSelected = false;
        }
        binding2.selectAll.setSelected(allSelected);
    }
}
