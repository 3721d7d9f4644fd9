/*
 * Callback that StoragePermissions stores in the requester's g field. When called, it runs the
 * caller's denial action and then passes the dialog title, storage body, settings-button and
 * cancel-button strings to the requester's f method.
 */
package app.permission;

import kotlin.Unit;

import android.app.Activity;

import com.landeza.gifconverter.R;
import com.zipoapps.permissions.BasePermissionRequester;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DeniedHandler implements Function2 {
    public final Activity activity;
    public final Function0 onDenied;

    public DeniedHandler(Activity activity, Function0 onDenied) {
        this.onDenied = onDenied;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These casts throw ClassCastException unless the arguments are a
        // MultiplePermissionsRequester and a Map; the map's contents are never read.
        BasePermissionRequester requester = (MultiplePermissionsRequester) obj;
        Map<String, Boolean> map = (Map) obj2;
        Intrinsics.checkNotNullParameter(requester, "requester");
        Intrinsics.checkNotNullParameter(map, "<unused var>");
        // onDenied runs first, so the caller's denial action has already happened by the time f is
        // called with the dialog strings.
        onDenied.invoke();
        Activity activity = this.activity;
        requester.f(activity.getString(R.string.permission_dialog_title), activity.getString(R.string.storage_permission_body), activity.getString(R.string.permission_dialog_goto_settings), activity.getString(R.string.permission_dialog_cancel));
        return Unit.INSTANCE;
    }
}
