/*
 * Each click passes the activity, the source string "main" and -1 to O6.c_2.a_2.a. The m_2 lines
 * before it use no result.
 */
package app.gallery.actions;

import android.view.View;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;

import kotlin.jvm.internal.Intrinsics;
import z6.m_2;

/**
 * Opens the premium screen from the gallery with the "main" source.
 */
public final class GalleryHomeClickListener implements android.view.View.OnClickListener {
    public final ActivityGallery gallery;
    public GalleryHomeClickListener(ActivityGallery activity) {
        this.gallery = activity;
    }
    @Override
    public final void onClick(View view) {
        ActivityGallery a = this.gallery;
        Intrinsics.checkNotNullParameter(a, "activity");
        m_2.y.getClass();
        m_2.a_2.a();
        O6.c_2.h.getClass();
        O6.c_2.a_2.a(a, "main", -1);
    }
}
