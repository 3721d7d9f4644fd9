/*
 * Callback that StoragePermissions stores in the requester's h field. It shows an AlertDialog with
 * the permission title, the storage body text and a single "next" button, whose clicks go to a
 * RequesterDialogListener wrapping the requester.
 */
package app.permission;

import kotlin.Unit;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.dialog.RequesterDialogListener;
import app.ui.base.BaseStateActivity;

import com.landeza.gifconverter.R;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RationaleDialog implements Function2 {
    public final Activity activity;

    public RationaleDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MultiplePermissionsRequester requester = (MultiplePermissionsRequester) obj;
        // The list argument is only null-checked, never read.
        List<String> list = (List) obj2;
        Intrinsics.checkNotNullParameter(requester, "requester");
        Intrinsics.checkNotNullParameter(list, "<unused var>");
        Activity activity = this.activity;
        String string = activity.getString(R.string.permission_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = activity.getString(R.string.storage_permission_body);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = activity.getString(R.string.permission_dialog_next);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // The dialog's text comes from the activity given to the constructor, but its window is
        // built on the requester's c field.
        BaseStateActivity stateActivity = requester.c;
        AlertDialog.Builder builder = new AlertDialog.Builder(stateActivity);
        builder.setTitle(string);
        builder.setMessage(string2);
        RequesterDialogListener listener = new RequesterDialogListener(requester);
        // Only a positive button is set, so the dialog offers no explicit cancel choice.
        builder.setPositiveButton(string3, listener);
        builder.create().show();
        return Unit.INSTANCE;
    }
}
