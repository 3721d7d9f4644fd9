/*
 * Forwards a tap on a TitledViewHolder's row to the holder's handleClick, along with the callback
 * and adapter captured when TitledItemFactory set it up.
 */
package app.gallery.list;

import app.adapter.BaseItemAdapter;
import app.callback.ItemCallback;

import android.view.View;

public final class TextItemClickListener implements View.OnClickListener {
    public final TitledItemFactory.TitledViewHolder holder;
    public final ItemCallback callback;
    public final BaseItemAdapter adapter;

    public TextItemClickListener(TitledItemFactory.TitledViewHolder holder, ItemCallback callback, BaseItemAdapter adapter) {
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
        // The clicked view v is not consulted; the stored holder identifies the row.
        holder.handleClick(callback, adapter);
    }
}
