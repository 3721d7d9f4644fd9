/*
 * On click, reads two string resources and packs them into a P6.a_2 parameter object, with true in
 * one slot and null in every other slot. It then starts PHSettingsActivity with that object's
 * bundle as extras.
 */
package app.gallery.actions;

import H0.N_2;

import android.content.Intent;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the settings screen.
 */
public final class GallerySettingsClickListener implements android.view.View.OnClickListener {
    public final ActivityGallery gallery;
    public GallerySettingsClickListener(ActivityGallery activity) {
        this.gallery = activity;
    }
    @Override
    public final void onClick(android.view.View view) {
        ActivityGallery a = this.gallery;
        Intrinsics.checkNotNullParameter(a, "activity");

        // getString throws Resources.NotFoundException for an id absent from the build, so a stale
        // id makes the click fail.
        String privacy = a.getString(2131951986);
        Intrinsics.checkNotNullExpressionValue(privacy, "getString(...)");
        String share = a.getString(2131951987);
        Intrinsics.checkNotNullExpressionValue(share, "getString(...)");

        // The constructor is positional: the two strings fill the first two of 32 slots and the
        // single true sits second to last. Moving any argument changes which field it fills.
        P6.a_2 settingsParam = new P6.a_2(privacy, share, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, true, null);

        N_2.j().getClass();

        Intent intent = new Intent(a, PHSettingsActivity.class);
        intent.putExtras(settingsParam.a());
        a.startActivity(intent);
    }
}
