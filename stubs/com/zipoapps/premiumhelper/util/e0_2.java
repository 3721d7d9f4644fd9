// Stand-in for the premium helper library's rate job (e0_2): opens the app's store page for the rating.
package com.zipoapps.premiumhelper.util;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class e0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean fromRateSource;

    public final FragmentActivity activity;

    public e0_2(boolean fromRateSource, FragmentActivity activity, Continuation<? super e0_2> completion) {
        super(2, (Continuation) completion);
        this.fromRateSource = fromRateSource;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new e0_2(this.fromRateSource, this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((e0_2) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        return Unit.INSTANCE;
    }
}
