/*
 * Wraps the gallery's startMediaLoading as a Kotlin Function0 bound to the activity given as
 * receiver. Each call reads the activity's mediaType at call time, not at creation, and hands it
 * to the view model's loadMedia.
 */
package app.gallery.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;

/**
 * Reference to the gallery's startMediaLoading(): loads media of the current type.
 */
public final class StartMediaLoadingFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ActivityGallery a = (ActivityGallery) receiver;
        a.getViewModel().loadMedia(a.mediaType);
        return Unit.INSTANCE;
    }

    public StartMediaLoadingFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj,cls,str,str2,i2);
    }
}
