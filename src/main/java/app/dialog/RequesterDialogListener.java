/*
 * Dialog click listener bound to one permission requester given at construction. Each press calls
 * the requester's g(). The which argument, the button pressed, is never looked at.
 */
package app.dialog;

import android.content.DialogInterface;

import com.zipoapps.permissions.MultiplePermissionsRequester;

/**
 * The rationale dialog's "next" button: asks the requester again, which now goes to the system.
 */
public final class RequesterDialogListener implements DialogInterface.OnClickListener {
    public final MultiplePermissionsRequester requester;

    public RequesterDialogListener(MultiplePermissionsRequester requester) {
        this.requester = requester;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        requester.g();
    }
}
