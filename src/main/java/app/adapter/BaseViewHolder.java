/*
 * Base row holder: subclasses bind an item and wire their views' taps to handleClick, which looks
 * the tapped item up in the adapter's items by the row's position.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callback.ItemCallback;

/**
 * A row of a BaseItemAdapter: binds one item and reports its taps.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);

    public abstract void attachListeners(ItemCallback callback, BaseItemAdapter adapter);

    /**
     * Passes the row's current position and item to the callback; a position outside the items
     * reports a null item.
     */
    public final void handleClick(ItemCallback callback, BaseItemAdapter adapter) {
        // getAdapterPosition gives -1 while the row is being removed or not yet laid out; with 3
        // items, -1 or 3 both report a null item.
        int position = getAdapterPosition();
        if (callback != null) {
            ArrayList<Object> items = adapter.items;
            callback.onItemClick(position, position >= 0 && position < items.size() ? items.get(position) : null);
        }
    }
}
