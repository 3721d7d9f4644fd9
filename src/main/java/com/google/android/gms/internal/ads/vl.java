package com.google.android.gms.internal.ads;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of export_info_sheet (the app's own, under its shrunken name): a duration, b frame
 * count, c height, d name, e format, f size, g width.
 */
public final class vl {
    public final LinearLayout root;
    public final AppCompatTextView a;
    public final AppCompatTextView b;
    public final AppCompatTextView c;
    public final AppCompatTextView d;
    public final AppCompatTextView e;
    public final AppCompatTextView f;
    public final AppCompatTextView g;

    public vl(LinearLayout root, AppCompatTextView audioFormat, AppCompatTextView audioSize, AppCompatTextView containerFormat, AppCompatTextView containerSize, AppCompatTextView duration, AppCompatTextView videoFormat, AppCompatTextView videoSize) {
        this.root = root;
        this.a = duration;
        this.b = audioSize;
        this.c = videoSize;
        this.d = audioFormat;
        this.e = containerFormat;
        this.f = containerSize;
        this.g = videoFormat;
    }
}
