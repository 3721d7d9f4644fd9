// Stand-in: a shrunken name of the app's storage-permission check (app.permission.StoragePermissions): k is the storage permissions, s whether the activity holds all of the given ones.
package com.bumptech.glide;

import android.app.Activity;

import app.permission.StoragePermissions;
import app.util.PermissionUtils;

public final class c_2 {
    public static String[] k() {
        return StoragePermissions.STORAGE_PERMISSIONS;
    }

    public static boolean s(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (!PermissionUtils.hasPermission(activity, permission)) {
                return false;
            }
        }
        return true;
    }
}
