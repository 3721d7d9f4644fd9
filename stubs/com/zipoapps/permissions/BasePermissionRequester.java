// Stand-in for the premium helper library's base permission requester (com.zipoapps.permissions): holds the activity and shows the go-to-settings dialog.
package com.zipoapps.permissions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import app.ui.base.BaseStateActivity;

public abstract class BasePermissionRequester {
    public final BaseStateActivity c;

    /** True while the rationale was shown for the request in flight. */
    public boolean d;

    public BasePermissionRequester(BaseStateActivity activity) {
        this.c = activity;
    }

    /** Explains that the permission is off and offers the app's system settings page. */
    public final void f(String title, String message, String positiveText, String negativeText) {
        new AlertDialog.Builder(c).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> c.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", c.getPackageName(), null))))
                .setNegativeButton(negativeText, null)
                .show();
    }
}
