package app.gallery.actions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.viewmodel.GalleryViewModel;

/**
 * Reference to the view model's setStoragePermissionDenied().
 */
public final class SetStoragePermissionDeniedFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * This replaces the view model's media items with CollectionsKt.emptyList() instead of loading any.
     */
    @Override
    public final Object invoke() {
        ((GalleryViewModel) receiver).mediaItems.setValue(CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }

    public SetStoragePermissionDeniedFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i,obj,cls,str,str2,i2);
    }
}
