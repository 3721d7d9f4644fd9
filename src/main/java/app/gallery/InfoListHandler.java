/*
 * Shows the first result list for SearchFragment. On each emission it hides the progress view. An
 * empty list shows the empty container; any other list fills the adapter and hides the empty
 * container.
 */
package app.gallery;

import android.view.View;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import galleryviews.GalleryLayoutBinding;

public final class InfoListHandler implements Function1 {
    public final SearchFragment fragment;

    public InfoListHandler(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "info");
        SearchFragment searchFragment = this.fragment;
        GalleryLayoutBinding galleryLayoutBinding = searchFragment.binding;
        Intrinsics.checkNotNull(galleryLayoutBinding);
        galleryLayoutBinding.progress.setVisibility(View.GONE);
        // An empty list leaves the adapter's current items unchanged and only makes the empty
        // container visible.
        if (list.isEmpty()) {
            GalleryLayoutBinding emptyBinding = searchFragment.binding;
            Intrinsics.checkNotNull(emptyBinding);
            emptyBinding.emptyContainer.setVisibility(View.VISIBLE);
        } else {
            // setItems receives the emitted list itself, not a copy.
            searchFragment.adapter.setItems(list);
            GalleryLayoutBinding filledBinding = searchFragment.binding;
            Intrinsics.checkNotNull(filledBinding);
            filledBinding.emptyContainer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
