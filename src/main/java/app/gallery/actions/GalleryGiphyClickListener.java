package app.gallery.actions;

import H0.N_2;

import android.content.Intent;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;

import app.gif.editor.ExportOptionsFragment;
import app.gif.editor.FramePickerSheet;
import app.gif.editor.ToolPickerFragment;
import app.model.MediaSource;
import kotlin.jvm.internal.Intrinsics;
import y5.a_2;
import z6.m_2;

/**
 * Click actions picked by mode: switch the gallery to Giphy (0), open the frame
 * picker (1), go back to the gallery (2) or run the second callback of the view.
 */
public final class GalleryGiphyClickListener implements android.view.View.OnClickListener {
    public final Object owner;
    public final int mode;
    /**
     * The owner's type must match the mode: ActivityGallery for 0, ExportOptionsFragment for 1,
     * ToolPickerFragment for 2, a_2 otherwise. A mismatch fails the cast.
     */
    public GalleryGiphyClickListener(Object objExportInfoSheet1, int objNewTenorViewsShown) {
        this.mode = objNewTenorViewsShown;
        this.owner = objExportInfoSheet1;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0:{
                ActivityGallery a = (ActivityGallery) owner;
                // A click on Giphy while it is already the source does nothing.
                if (a.mediaSource != MediaSource.SOURCE_GIPHY) {
                    t8.a_2.a("InterstitialAd: showInterstitialAd(): Activity=%s", "ActivityGallery");
                    if (!N_2.k()) {
                        m_2.y.getClass();
                        m_2.a_2.a().l(a, null);
                    }

                    a.getViewModel().selectSource(a, MediaSource.SOURCE_GIPHY);
                }
                break;
            }
            case 1: {
                ExportOptionsFragment a = (ExportOptionsFragment) owner;
                // framePickerShown is set to true before the sheet opens.
                a.getViewModel().framePickerShown.setValue(true);
                FramePickerSheet sheet = new FramePickerSheet();
                sheet.show(a.getChildFragmentManager(), sheet.getTag());
                break;
            }
            case 2:{
                ToolPickerFragment a = (ToolPickerFragment) owner;
                Intent intent = new Intent(a.requireContext(), ActivityGallery.class);
                // An existing gallery in the task comes back and the activities above it close,
                // instead of a second gallery being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                a.startActivity(intent);
                break;
            }
            default:{
                a_2 a = (a_2) this.owner;
                Intrinsics.checkNotNullParameter(a, "this$0");
                a.d.invoke();
                break;
            }
        }
    }
}
