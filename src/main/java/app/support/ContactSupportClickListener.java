/*
 * Click handler that holds an activity plus a subject and message fixed at construction. Each
 * click launches a separate coroutine in the activity's lifecycle scope, which cancels it when the
 * activity is destroyed.
 */
package app.support;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zipoapps.premiumhelper.ui.support.ContactSupportActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        // The work receives the lifecycle scope of this activity, together with the subject
        // and message fixed when the listener was built.
        int activityFlag = ContactSupportActivity.f;
        ContactSupportActivity supportActivity = activity;
        // A null activity throws here, naming this$0, before anything is launched.
        Intrinsics.checkNotNullParameter(supportActivity, "this$0");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(supportActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactSupportActivity.c(supportActivity, subject, message, null));
    }
}
