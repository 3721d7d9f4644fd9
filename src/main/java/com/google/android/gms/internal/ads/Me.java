package com.google.android.gms.internal.ads;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of gif_editor_toolpicker_fragment (the app's own, under its shrunken name).
 */
public final class Me {
    public final ConstraintLayout root;
    public final AppCompatButton c;
    public final AppCompatImageView d;
    public final RecyclerView e;

    public Me(ConstraintLayout root, AppCompatButton addGifBtn, AppCompatImageView previewView, RecyclerView rvToolList) {
        this.root = root;
        this.c = addGifBtn;
        this.d = previewView;
        this.e = rvToolList;
    }
}
