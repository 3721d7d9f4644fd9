/*
 * Callback that StoragePermissions stores in the requester's i field, beside DeniedHandler. It
 * always runs the caller's denial action and, only when the Boolean third argument is true, passes
 * the title, body, settings and cancel strings to the requester's f method.
 */
package app.permission;

import kotlin.Unit;

import android.app.Activity;

import com.landeza.gifconverter.R;
import com.zipoapps.permissions.BasePermissionRequester;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import java.util.Map;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ResultHandler implements Function3 {
    public final Activity activity;
    public final Function0 onDenied;

    public ResultHandler(Activity activity, Function0 onDenied) {
        this.onDenied = onDenied;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BasePermissionRequester requester = (MultiplePermissionsRequester) obj;
        Map<String, Boolean> map = (Map) obj2;
        // Unboxing happens before the null checks, so a null third argument throws
        // NullPointerException here.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(requester, "requester");
        Intrinsics.checkNotNullParameter(map, "<unused var>");
        onDenied.invoke();
        // With false, onDenied still runs but f is not called.
        if (booleanValue) {
            Activity activity = this.activity;
            requester.f(activity.getString(R.string.permission_dialog_title), activity.getString(R.string.storage_permission_body), activity.getString(R.string.permission_dialog_goto_settings), activity.getString(R.string.permission_dialog_cancel));
        }
        return Unit.INSTANCE;
    }
}
