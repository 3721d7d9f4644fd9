package com.landeza.gifconverter.ui.mediaviewer;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.landeza.gifconverter.R;

import java.util.ArrayList;

import app.databinding.ActivityMediaViewerBinding;
import app.gallery.actions.GallerySourceObserver;
import app.gif.editor.BaseToolFragment;
import app.gif.editor.ExportOptionsFragment;
import app.gif.editor.GifEditorFragment;
import app.gif.editor.ToolListFragment;
import app.gif.editor.TrimFragment;
import app.ui.base.BaseViewModel;
import ui.ActionClickListener;
import ui.ApplyStateAction;
import ui.DialogClickListener;
import ui.DispatchClickListener;
import ui.PageIndexObserver;
import ui.SourceObserver;
import viewmodel.ConverterViewModel;

/**
 * The GIF editor: the preview on top, the tool pages below. The intent's data is the GIF's uri;
 * choosing a tool pages to it, apply runs its operation, back returns to the tool list and then
 * asks before closing.
 */
public final class ActivityMediaViewerEx extends ActivityMediaViewer {
    public ActivityMediaViewerBinding binding;
    public ConverterViewModel viewModel;
    public int currentPage;
    /** The pages, indexed by tool id: 0 the tool list, 1 trim, 2 export options. */
    public final ArrayList<BaseToolFragment> toolFragments = new ArrayList<>();

    public ActivityMediaViewerEx() {
        this.toolFragments.add(new ToolListFragment());
        this.toolFragments.add(new TrimFragment());
        this.toolFragments.add(new ExportOptionsFragment());
    }

    public final ConverterViewModel getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this).get(ConverterViewModel.class);
        }
        return this.viewModel;
    }

    public final ActivityMediaViewerBinding getBinding() {
        return this.binding;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final View createContentView() {
        this.binding = ActivityMediaViewerBinding.inflate(getLayoutInflater());
        return this.binding.root;
    }

    @Override
    public final void initViews() {
        super.initViews();
        ConverterViewModel converterViewModel = getViewModel();
        this.binding.viewPager.setUserInputEnabled(false);
        this.binding.viewPager.setOffscreenPageLimit(this.toolFragments.size() - 1);
        this.binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public final Fragment createFragment(int position) {
                return ActivityMediaViewerEx.this.toolFragments.get(position);
            }

            @Override
            public final int getItemCount() {
                return ActivityMediaViewerEx.this.toolFragments.size();
            }
        });
        if (getSupportFragmentManager().findFragmentById(R.id.previewContainer) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.previewContainer, new GifEditorFragment()).commit();
        }
        converterViewModel.selectedTool.observe(this, new PageIndexObserver(this));
        converterViewModel.gifSource.observe(this, new SourceObserver(this));
        converterViewModel.sourceUri.observe(this, new GallerySourceObserver(this, 1));
        this.binding.applyButton.setOnClickListener(view -> new ApplyStateAction(this).invoke());
        this.binding.mainActionStart.setOnClickListener(new ActionClickListener(this, 0));
        this.binding.mainActionCenter.setOnClickListener(new DialogClickListener(this, 0));
        this.binding.mainActionEnd.setOnClickListener(new DispatchClickListener(this, 0));
        Uri uri = getIntent().getData();
        if (uri != null) {
            this.uris = new ArrayList<>();
            this.uris.add(uri);
            converterViewModel.gifItems.setValue(this.uris);
            converterViewModel.sourceUri.setValue(uri);
        }
    }

    @Override
    public final void onBackPressed() {
        if (this.currentPage != 0) {
            getViewModel().selectedTool.setValue(0);
            return;
        }
        new ActionClickListener(this, 0).onClick(null);
    }
}
