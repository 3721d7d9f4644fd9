package app.support;

import android.view.View;

import com.zipoapps.premiumhelper.ui.support.ContactSupportActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.e_2;

import lifecycle.LifecycleScopes;

public final class ContactSupportClickListener implements View.OnClickListener {
    public final ContactSupportActivity activity;
    public final String subject;
    public final String message;

    public ContactSupportClickListener(ContactSupportActivity activity, String subject, String message) {
        this.activity = activity;
        this.subject = subject;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // The work receives the LifecycleScopes scope of this activity, together with the subject
        // and message fixed when the listener was built.
        int activityFlag = ContactSupportActivity.f;
        ContactSupportActivity supportActivity = activity;
        Intrinsics.checkNotNullParameter(supportActivity, "this$0");
        e_2.b(LifecycleScopes.scopeOf(supportActivity), null, new ContactSupportActivity.c(supportActivity, subject, message, null), 3);
    }
}
