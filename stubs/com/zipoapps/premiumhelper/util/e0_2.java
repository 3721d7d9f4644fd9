// Stand-in for the premium helper library's rate job (e0_2): opens the app's store page for the rating.
package com.zipoapps.premiumhelper.util;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import Y6.s_2;

import e7.h_2;

import l7.p_2;

public final class e0_2 extends h_2 implements p_2 {
    public final boolean fromRateSource;

    public final FragmentActivity activity;

    public e0_2(boolean fromRateSource, FragmentActivity activity, c7.d_2<? super e0_2> completion) {
        super(2, (c7.d_2) completion);
        this.fromRateSource = fromRateSource;
        this.activity = activity;
    }

    @Override
    public final c7.d_2<s_2> create(Object obj, c7.d_2<?> completion) {
        return (c7.d_2<s_2>) (c7.d_2) new e0_2(this.fromRateSource, this.activity, (c7.d_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((e0_2) (Object) create(obj, (c7.d_2) obj2)).invokeSuspend(s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y6.g_2.b(obj);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        return s_2.a;
    }
}
