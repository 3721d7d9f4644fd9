package app.gallery.list;

import app.adapter.BaseItemAdapter;
import app.callback.ItemCallback;

import android.view.View;

/**
 * Handles clicks on the whole GIF row and passes them to the holder with the attach-time callback
 * and adapter.
 */
public final class GifItemClickListener implements View.OnClickListener {
    public final GifItemFactory.GifViewHolder holder;
    public final ItemCallback callback;
    public final BaseItemAdapter adapter;

    public GifItemClickListener(GifItemFactory.GifViewHolder holder, ItemCallback callback, BaseItemAdapter adapter) {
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
        holder.handleClick(callback, adapter);
    }
}
