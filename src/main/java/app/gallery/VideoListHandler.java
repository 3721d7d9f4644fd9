/*
 * Shared Observer for list emissions, split by kind like MediaUpdateHandler. Kind 0 treats target
 * as a SearchFragment and handles video groups. Any other kind treats target as a
 * ToolPickerFragment and turns a list of Uri values into GifItem rows. The List cast happens
 * before the branch, so both kinds require a List value.
 */
package app.gallery;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;

import app.gif.editor.ToolPickerFragment;

import app.ui.base.BaseFragment;

import app.item.GifItem;

import app.adapter.BaseItemAdapter;

import galleryviews.GalleryLayoutBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListHandler implements Observer {
    public final int kind;
    public final BaseFragment target;

    public VideoListHandler(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        List list = (List) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "videoGroups");
                SearchFragment searchFragment = (SearchFragment) this.target;
                GalleryLayoutBinding galleryLayoutBinding = searchFragment.binding;
                Intrinsics.checkNotNull(galleryLayoutBinding);
                galleryLayoutBinding.progress.setVisibility(View.GONE);
                // Progress hides on every emission; the empty container is made visible only for
                // an empty list.
                if (list.isEmpty()) {
                    GalleryLayoutBinding emptyBinding = searchFragment.binding;
                    Intrinsics.checkNotNull(emptyBinding);
                    emptyBinding.emptyContainer.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            default:
                List uriList = list;
                Intrinsics.checkNotNullParameter(uriList, "uri");
                ToolPickerFragment toolPickerFragment = (ToolPickerFragment) this.target;
                toolPickerFragment.getClass();
                ArrayList arrayList = new ArrayList();
                Iterator it = uriList.iterator();
                // Each Uri becomes one GifItem in the same order, so index 0 of the new list
                // matches the first Uri.
                while (it.hasNext()) {
                    arrayList.add(new GifItem((Uri) it.next()));
                }
                // The first item is pre-selected before the adapter is filled; an empty Uri list
                // selects nothing.
                if (arrayList.size() > 0) {
                    Object firstItem = arrayList.get(0);
                    Intrinsics.checkNotNullExpressionValue(firstItem, "get(...)");
                    toolPickerFragment.selectItem(0, (GifItem) firstItem);
                }
                BaseItemAdapter baseItemAdapter = toolPickerFragment.adapter;
                // The adapter's listener is reassigned on every emission before its items are
                // replaced.
                baseItemAdapter.listener = toolPickerFragment.itemClickListener;
                baseItemAdapter.setItems(arrayList);
                break;
        }
    }
}
