/*
 * Handles a click on the gallery's convert control. Only when the gallery's media type is GIF does
 * it launch the pick-media launcher with a newly built request and then make the m_2 calls. For
 * any other media type the click does nothing.
 */
package app.gallery.actions;

import androidx.activity.result.ActivityResultLauncher;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;

import z6.m_2;

/**
 * Launches the media picker when the gallery shows GIFs.
 */
public final class GalleryConvertClickListener implements android.view.View.OnClickListener {
    public final ActivityGallery gallery;
    public GalleryConvertClickListener(ActivityGallery activity) {
        this.gallery = activity;
    }
    @Override
    public final void onClick(android.view.View view) {
        ActivityGallery a = this.gallery;
        switch (a.mediaType) {
            case MEDIA_GIF: {
                // Any exception is printed and swallowed, so a failed launch skips the m_2 calls
                // and leaves the click without effect.
                try {
                    ActivityResultLauncher<c.i_2> trigger = a.pickMediaLauncher;
                    d.b_2.c_2 sticker = new d.b_2.c_2();
                    c.i_2 direction = new c.i_2();
                    direction.a = sticker;
                    trigger.launch(direction);

                    m_2.y.getClass();
                    m_2.a_2.a().h();
                } catch (Exception ev) {
                    ev.printStackTrace();
                }
                break;
            }
        }
    }
}
