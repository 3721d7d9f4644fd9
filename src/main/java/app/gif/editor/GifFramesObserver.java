/*
 * Hands each frame list published by the view model to TrimFragment's frameAdapter; a null list
 * fails the listBitmap check.
 */
package app.gif.editor;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GifFramesObserver implements Observer {
    public final TrimFragment fragment;

    public GifFramesObserver(TrimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList listBitmap = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(listBitmap, "listBitmap");
        this.fragment.frameAdapter.setItems(listBitmap);
    }
}
