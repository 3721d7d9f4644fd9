/*
 * Decides which storage permissions the device needs and checks whether all of them are held. If
 * any is missing, it wires four callbacks into a MultiplePermissionsRequester before calling its g
 * method.
 */
package app.permission;

import app.util.PermissionUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissions {
    public static final String[] STORAGE_PERMISSIONS;

    static {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Chosen once, when the class initializes. SDK 33 and up asks for the two media-read
        // permissions, SDK 29 to 32 for read access only, and older versions for read and write;
        // on SDK 30 the array is just READ_EXTERNAL_STORAGE.
        STORAGE_PERMISSIONS = sdkVersion >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : (sdkVersion >= 29 ? 1 : 0) != 0 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    public static boolean hasStoragePermissions(Context activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String[] strArr = STORAGE_PERMISSIONS;
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            // Stops at the first permission not held, so the result is true only when every entry
            // passes.
            if (!PermissionUtils.hasPermission(activity, strArr[i])) {
                return false;
            }
        }
        return true;
    }

    public static void requestStoragePermissions(Activity activity, MultiplePermissionsRequester requester, Function0 onGranted, Function0 onPermissionDenied) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(requester, "requester");
        Intrinsics.checkNotNullParameter(onPermissionDenied, "onPermissionDenied");
        // When everything is already granted, onGranted runs at once and the requester's fields
        // are left unchanged.
        if (hasStoragePermissions(activity)) {
            onGranted.invoke();
            return;
        }
        // onPermissionDenied is handed to both DeniedHandler and ResultHandler. onGranted is never
        // null-checked, so a null value fails only when invoked.
        requester.f = new GrantedCallback(onGranted);
        requester.g = new DeniedHandler(activity, onPermissionDenied);
        requester.h = new RationaleDialog(activity);
        requester.i = new ResultHandler(activity, onPermissionDenied);
        requester.g();
    }
}
