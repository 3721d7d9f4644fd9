// Stand-in for the premium helper library's multiple permissions requester (com.zipoapps.permissions): asks through the activity result API.
package com.zipoapps.permissions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.content.pm.PackageManager;

import app.gallery.actions.GalleryResultHandler;
import app.permission.DeniedHandler;
import app.permission.GrantedCallback;
import app.permission.RationaleDialog;
import app.permission.ResultHandler;
import app.ui.base.BaseStateActivity;

import java.util.Arrays;

public final class MultiplePermissionsRequester extends BasePermissionRequester {
    public final String[] permissions;

    public GrantedCallback f;

    public DeniedHandler g;

    public RationaleDialog h;

    public ResultHandler i;

    private final ActivityResultLauncher<String[]> launcher;

    /** Must be built before the activity is started (the result API's rule). */
    public MultiplePermissionsRequester(BaseStateActivity activity, String[] permissions) {
        super(activity);
        this.permissions = permissions;
        GalleryResultHandler handler = new GalleryResultHandler(this, 1);
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), handler::onActivityResult);
    }

    /**
     * Runs the granted callback when every permission is held; otherwise shows the rationale once
     * (when the system advises it and a rationale callback is set) or asks the system.
     */
    public final void g() {
        boolean granted = true;
        boolean rationale = false;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(c, permission) == PackageManager.PERMISSION_GRANTED;
            rationale |= ActivityCompat.shouldShowRequestPermissionRationale(c, permission);
        }
        if (granted) {
            if (f != null) f.invoke(this);
        } else if (rationale && !d && h != null) {
            d = true;
            h.invoke(this, Arrays.asList(permissions));
        } else {
            launcher.launch(permissions);
        }
    }
}
