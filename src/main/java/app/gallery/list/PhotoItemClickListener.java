/*
 * Passes a tap on a PhotoViewHolder's row to that holder's handleClick, with the callback and
 * adapter fixed when PhotoItemFactory's attachListeners created this listener.
 */
package app.gallery.list;

import app.adapter.BaseItemAdapter;
import app.callback.ItemCallback;

import android.view.View;

public final class PhotoItemClickListener implements View.OnClickListener {
    public final PhotoItemFactory.PhotoViewHolder holder;
    public final ItemCallback callback;
    public final BaseItemAdapter adapter;

    public PhotoItemClickListener(PhotoItemFactory.PhotoViewHolder holder, ItemCallback callback, BaseItemAdapter adapter) {
        this.holder = holder;
        this.callback = callback;
        this.adapter = adapter;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        // The clicked view v is ignored; only the stored holder, callback and adapter matter.
        holder.handleClick(callback, adapter);
    }
}
