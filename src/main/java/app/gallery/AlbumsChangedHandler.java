/*
 * Bridges the album LiveData to the sheet. FunctionObserver passes each emitted album list to
 * invoke, which replaces the items in the sheet's adapter.
 */
package app.gallery;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumsChangedHandler implements Function1 {
    public final GalleryBottomSheet fragment;

    public AlbumsChangedHandler(GalleryBottomSheet galleryBottomSheet) {
        this.fragment = galleryBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "albums");
        GalleryBottomSheet galleryBottomSheet = this.fragment;
        galleryBottomSheet.getClass();
        // The adapter gets a new ArrayList holding the same albums, not the emitted list itself.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(list);
        galleryBottomSheet.adapter.setItems(arrayList);
        return Unit.INSTANCE;
    }
}
