package app.gallery.actions;

import Y6.Unit;
import l7.Function0;
import m7.FunctionReferenceImpl;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;

/**
 * Reference to the gallery's startMediaLoading(): loads media of the current type.
 */
public final class StartMediaLoadingFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ActivityGallery a = (ActivityGallery) d;
        int i = ActivityGallery.flags;
        // The media type is read when this is invoked, not when the reference is built.
        a.getViewModel().loadMedia(a.mediaType);
        return Unit.a;
    }

    public StartMediaLoadingFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj,cls,str,str2,i2);
    }
}
