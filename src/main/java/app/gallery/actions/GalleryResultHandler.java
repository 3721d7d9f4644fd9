/*
 * Serves as the callback for two activity results, chosen by mode. Mode 0 gets the URI picked in
 * the gallery and, for GIF media, opens the media viewer on it. Other modes get the requester's
 * map of permission names to granted flags. If every entry is granted, the grant callback runs.
 * Otherwise one of the two other callbacks runs, chosen by the rationale check. The d flag is
 * reset on either path.
 */
package app.gallery.actions;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;
import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerEx;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.media.MediaType;
import app.permission.DeniedHandler;
import app.permission.GrantedCallback;
import app.permission.ResultHandler;
import kotlin.jvm.internal.Intrinsics;

import permissions.PermissionRationale;

/**
 * Handles the picked media of the gallery (mode 0) and the result of a
 * multiple permissions request (other modes).
 */
public final class GalleryResultHandler implements ActivityResultCallback, b6.d_2.f_2 {
    public final Object owner;
    public final int mode;

    public GalleryResultHandler(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object param1) {
        switch (mode) {
            case 0: {
                Uri d = (Uri) param1;
                ActivityGallery a = (ActivityGallery) owner;

                // The picker delivers null when it closes without a choice; the activity is only
                // null-checked and nothing opens.
                if (d == null) {
                    a.getClass();
                    return;
                }

                // Only GIF media is handled here; any other media type drops the picked URI
                // without opening anything.
                switch (a.mediaType) {
                    case MEDIA_GIF: {
                        Intent intent = new Intent(a, ActivityMediaViewerEx.class);
                        intent.setData(d);
                        intent.putExtra("EXTRA_MEDIA_TYPE", MediaType.MEDIA_GIF);

                        a.startActivity(intent);
                        t8.a_2.a("InterstitialAd: showInterstitialAdOnNextActivity(): Activity=%s", "ActivityGallery");
                        break;
                    }
                }
                break;
            }
            default: {
                Map<String, Boolean> result = (Map<String, Boolean>) param1;
                MultiplePermissionsRequester a = (MultiplePermissionsRequester) owner;

                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "result");

                // An empty result counts as all permissions granted.
                boolean z = true;
                // Stops at the first false value: for a map with one true entry and one false
                // entry, z ends false and the loop exits once it meets the false one.
                if (!result.isEmpty()) {
                    Iterator<Boolean> it = result.values().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (!((Boolean) it.next()).booleanValue()) {
                            z = false;
                            break;
                        }
                    }
                }

                if (z) {
                    GrantedCallback grantedCallback = a.f;
                    if (grantedCallback != null) {
                        grantedCallback.invoke(a);
                    }
                    // Reset on both paths, so each result leaves the flag false.
                    a.d = false;
                    return;
                }

                // The names of all requested permissions go to the rationale check, granted ones
                // included, not only the denied ones.
                String[] strings = result.keySet().toArray(new String[0]);

                // Whether the denied callback or the result callback runs rests on
                // PermissionRationale.shouldShowForAny over a.c and these names.
                if (PermissionRationale.shouldShowForAny(a.c, strings)) {
                    DeniedHandler deniedCallback = a.g;
                    if (deniedCallback != null) deniedCallback.invoke(a, result);
                } else {
                    ResultHandler resultCallback = a.i;
                    // The third argument is the negation of a.d as it stood before the reset
                    // below.
                    if (resultCallback != null) resultCallback.invoke(a, result, !a.d);
                }

                a.d = false;
                break;
            }
        }
    }
    /**
     * Returns the owner cast to ArrayList, so this works only for a handler built with an
     * ArrayList owner; any other owner throws ClassCastException.
     */
    @Override
    public List a() {
        return (ArrayList) this.owner;
    }
}
