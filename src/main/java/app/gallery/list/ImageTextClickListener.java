/*
 * Forwards a tap on a BitmapViewHolder's row to that holder's handleClick, using the callback and
 * adapter stored at construction. BitmapItemFactory installs it in attachListeners.
 */
package app.gallery.list;

import app.adapter.BaseItemAdapter;
import app.callback.ItemCallback;

import android.view.View;

public final class ImageTextClickListener implements View.OnClickListener {
    public final BitmapItemFactory.BitmapViewHolder holder;
    public final ItemCallback callback;
    public final BaseItemAdapter adapter;

    public ImageTextClickListener(BitmapItemFactory.BitmapViewHolder holder, ItemCallback callback, BaseItemAdapter adapter) {
        this.holder = holder;
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        holder.handleClick(callback, adapter);
    }
}
