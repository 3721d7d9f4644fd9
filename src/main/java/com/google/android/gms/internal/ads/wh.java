package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of gif_editor_tool_list_fragment (the app's own, under its shrunken name).
 */
public final class wh {
    public final FrameLayout root;
    public final RecyclerView d;

    public wh(FrameLayout root, RecyclerView rvTools) {
        this.root = root;
        this.d = rvTools;
    }
}
