// Stand-in for the premium helper library's contact-support screen: a message field and a send button; sending opens the mail app.
package com.zipoapps.premiumhelper.ui.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import app.support.ContactSupportClickListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public class ContactSupportActivity extends ComponentActivity {
    /** Read by the send listener; holds no state here. */
    public static int f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String subject = String.valueOf(getApplicationInfo().loadLabel(getPackageManager()));
        EditText message = new EditText(this);
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setEnabled(false);
        message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                send.setEnabled(s.length() > 0);
                send.setOnClickListener(new ContactSupportClickListener(ContactSupportActivity.this, subject, s.toString()));
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(message);
        root.addView(send);
        setContentView(root);
    }

    /** The send job: hands the subject and message to the mail app and closes the screen. */
    public static final class c extends SuspendLambda implements Function2<Object, Object, Object> {
        public final ContactSupportActivity activity;

        public final String subject;

        public final String message;

        public c(ContactSupportActivity activity, String subject, String message, Continuation<? super c> completion) {
            super(2, (Continuation) completion);
            this.activity = activity;
            this.subject = subject;
            this.message = message;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return (Continuation) new c(this.activity, this.subject, this.message, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((c) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            String email = activity.getIntent().getStringExtra("email");
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (email != null ? email : "")));
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, message);
            activity.startActivity(intent);
            activity.finish();
            return Unit.INSTANCE;
        }
    }
}
