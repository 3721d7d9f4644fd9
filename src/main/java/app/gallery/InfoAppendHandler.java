/*
 * Handles the paging callback for SearchFragment by adding each emitted list after the rows
 * already in its UriItemFactory.
 */
package app.gallery;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.gallery.list.UriItemFactory;

public final class InfoAppendHandler implements Function1 {
    public final SearchFragment fragment;

    public InfoAppendHandler(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    // Appends the next page of results and clears the loading flag.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List<Object> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "info");
        SearchFragment searchFragment = this.fragment;
        UriItemFactory uriItemFactory = searchFragment.adapter;
        uriItemFactory.getClass();
        ArrayList<Object> arrayList = uriItemFactory.items;
        // The old size is where the insert starts. With 20 rows and 10 new ones,
        // notifyItemRangeInserted(20, 10) updates only rows 20 to 29, and an empty list notifies a
        // zero-length range.
        int size = arrayList.size();
        arrayList.addAll(list);
        uriItemFactory.notifyItemRangeInserted(size, list.size());
        searchFragment.isLoadingMore = false;
        return Unit.INSTANCE;
    }
}
