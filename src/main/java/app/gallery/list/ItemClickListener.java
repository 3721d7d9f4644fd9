/*
 * Reports a tap on an album row to the ItemCallback. It passes the holder's adapter position and
 * the item found at that position in the adapter's items list.
 */
package app.gallery.list;

import app.adapter.BaseItemAdapter;
import app.callback.ItemCallback;

import android.view.View;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final ImageTextItemFactory.ImageTextViewHolder holder;
    public final ItemCallback callback;
    public final BaseItemAdapter adapter;

    public ItemClickListener(ImageTextItemFactory.ImageTextViewHolder holder, ItemCallback callback, BaseItemAdapter adapter) {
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
        // getAdapterPosition returns -1 when the holder has no current position, and the range
        // checks below turn that into a null item.
        int position = holder.getAdapterPosition();
        ItemCallback cb = callback;
        // With no callback, nothing is looked up or reported.
        if (cb != null) {
            BaseItemAdapter itemAdapter = adapter;
            // A position outside the adapter's items reports a null item.
            Object item;
            if (position >= 0) {
                ArrayList items = itemAdapter.items;
                // Example: with three items, positions 0 to 2 give an album, while 3 or -1 give
                // null. The callback always receives the raw position unchanged.
                if (position < items.size()) {
                    item = items.get(position);
                } else {
                    item = null;
                }
            } else {
                item = null;
            }
            cb.onItemClick(position, item);
        }
    }
}
