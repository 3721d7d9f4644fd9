/*
 * Handles the click on the local-media control in two steps. If storage access is missing, it
 * first asks the activity's permission requester, passing function references so that a grant
 * starts media loading and a refusal empties the media list. It then checks the source and access
 * again. With local media shown and access granted, it opens the album sheet unless there is only
 * one album. In every other case it makes the m_2 call when N_2.k() is false and switches the
 * source to local.
 */
package app.gallery.actions;

import H0.N_2;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import app.gallery.GalleryBottomSheet;
import app.model.MediaSource;
import app.permission.StoragePermissions;
import app.viewmodel.GalleryViewModel;
import kotlin.jvm.internal.Intrinsics;
import z6.m_2;

/**
 * Asks for storage access if needed, then opens the album sheet or switches
 * the gallery to local media.
 */
public final class GalleryLoadClickListener implements android.view.View.OnClickListener {
    public final ActivityGallery gallery;
    public GalleryLoadClickListener(ActivityGallery activity) {
        this.gallery = activity;
    }
    @Override
    public final void onClick(android.view.View view) {
        ActivityGallery a = this.gallery;
        a.getClass();

        if (!StoragePermissions.hasStoragePermissions(a)) {
            MultiplePermissionsRequester multiplePermissionsRequester = a.permissionRequester;
            // permissionRequester is a lateinit property, so a click before the activity sets it
            // throws the uninitialized-property error instead of passing null on.
            if (multiplePermissionsRequester == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permissionRequester");
                throw null;
            }

            StartMediaLoadingFunction startMediaLoadingFunction =
                    new StartMediaLoadingFunction(
                            0, a, ActivityGallery.class,
                            "startMediaLoading", "startMediaLoading()V", 0);
            SetStoragePermissionDeniedFunction setStoragePermissionDeniedFunction =
                    new SetStoragePermissionDeniedFunction(
                            0, a.getViewModel(), GalleryViewModel.class,
                            "setStoragePermissionDenied", "setStoragePermissionDenied()V", 0);

            StoragePermissions.requestStoragePermissions(a,
                    multiplePermissionsRequester,
                    startMediaLoadingFunction,
                    setStoragePermissionDeniedFunction);
        }

        // Example: local source, access granted and two or more albums opens the sheet. A Giphy
        // source with access switches the source to local.
        if (a.mediaSource == MediaSource.SOURCE_LOCAL && StoragePermissions.hasStoragePermissions(a)) {
            if (!a.singleAlbum) {
                GalleryBottomSheet sheet = new GalleryBottomSheet();
                sheet.show(a.getSupportFragmentManager(), sheet.getTag());
            }
        } else {
            t8.a_2.a("InterstitialAd: showInterstitialAd(): Activity=%s", "ActivityGallery");
            if (!N_2.k()) {
                m_2.y.getClass();
                m_2.a_2.a().l(a, null);
            }
            a.getViewModel().selectSource(a, MediaSource.SOURCE_LOCAL);
        }
    }
}
