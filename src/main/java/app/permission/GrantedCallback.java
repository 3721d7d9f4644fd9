/*
 * Callback that StoragePermissions stores in the requester's f field; it checks that the requester
 * argument is non-null, then runs the caller's onGranted action and returns Unit.
 */
package app.permission;

import kotlin.Unit;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class GrantedCallback implements Function1 {
    public final Function0 onGranted;

    public GrantedCallback(Function0 onGranted) {
        this.onGranted = onGranted;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MultiplePermissionsRequester) obj, "it");
        onGranted.invoke();
        return Unit.INSTANCE;
    }
}
