/*
 * Click handler whose branch is chosen by mode. In mode 0 it switches the gallery to the Tenor
 * source only when that source is not already active, making the m_2 call first unless N_2.k() is
 * true. Other modes cast the owner to a_2 and invoke its c function.
 */
package app.gallery.actions;

import H0.N_2;

import android.view.KeyEvent;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;

import app.model.MediaSource;
import kotlin.jvm.internal.Intrinsics;
import y5.a_2;
import z6.m_2;

/**
 * Switches the gallery to Tenor (mode 0) or runs the first callback of the view (other modes).
 */
public final class GalleryTenorClickListener implements android.view.View.OnClickListener {
    /**
     * KeyEvent.Callback is implemented by Activity, which lets this one field hold the gallery;
     * onClick casts it by mode.
     */
    public final KeyEvent.Callback callback;
    public final int mode;
    public GalleryTenorClickListener(KeyEvent.Callback activity, int objNewTenorViewsShown) {
        this.mode = objNewTenorViewsShown;
        this.callback = activity;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                ActivityGallery a = (ActivityGallery) this.callback;
                // Because of this check, a repeat click while Tenor is active neither makes the
                // m_2 call nor reselects the source.
                if (a.mediaSource != MediaSource.SOURCE_TENOR) {
                    t8.a_2.a("InterstitialAd: showInterstitialAd(): Activity=%s", "ActivityGallery");
                    if (!N_2.k()) {
                        m_2.y.getClass();
                        m_2.a_2.a().l(a, null);
                    }

                    a.getViewModel().selectSource(a, MediaSource.SOURCE_TENOR);
                }
                break;
            }
            default: {
                a_2 a = (a_2) this.callback;
                Intrinsics.checkNotNullParameter(a, "this$0");
                a.c.invoke();
                break;
            }
        }
    }
}
