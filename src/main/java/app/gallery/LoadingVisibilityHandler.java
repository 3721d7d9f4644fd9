/*
 * Handles a Boolean emission for SearchFragment by hiding the progress view and showing the empty
 * container.
 */
package app.gallery;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import galleryviews.GalleryLayoutBinding;

public final class LoadingVisibilityHandler implements Function1 {
    public final SearchFragment fragment;

    public LoadingVisibilityHandler(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The value is unboxed, so a null or non-Boolean emission throws. True and false both end
        // with progress gone and the empty container visible.
        SearchFragment searchFragment = this.fragment;
        GalleryLayoutBinding galleryLayoutBinding = searchFragment.binding;
        Intrinsics.checkNotNull(galleryLayoutBinding);
        galleryLayoutBinding.progress.setVisibility(View.GONE);
        GalleryLayoutBinding emptyBinding = searchFragment.binding;
        Intrinsics.checkNotNull(emptyBinding);
        emptyBinding.emptyContainer.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
