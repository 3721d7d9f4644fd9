package app.gallery.actions;

import Y6.Unit;
import Z6.s_2;
import l7.Function0;
import m7.FunctionReferenceImpl;

import app.viewmodel.GalleryViewModel;

/**
 * Reference to the view model's setStoragePermissionDenied().
 */
public final class SetStoragePermissionDeniedFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * This replaces the view model's media items with s_2.c instead of loading any.
     */
    @Override
    public final Object invoke() {
        ((GalleryViewModel) d).mediaItems.setValue(s_2.c);
        return Unit.a;
    }

    public SetStoragePermissionDeniedFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i,obj,cls,str,str2,i2);
    }
}
