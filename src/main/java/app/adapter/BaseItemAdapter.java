/*
 * Shows a list of items in a RecyclerView with one kind of row. A subclass supplies the holder,
 * which binds each item and sends taps to listener through handleClick. items is the shared store
 * that holders read back on a tap.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callback.ItemCallback;

/**
 * A list of items shown by one kind of row; the subclass builds the row, taps go to listener.
 */
public abstract class BaseItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final ArrayList<Object> items = new ArrayList<>();
    public ItemCallback listener;

    public abstract BaseViewHolder createViewHolder(Context context);

    /**
     * Copies the list into items, so later changes to the passed list do not show, then redraws
     * every row.
     */
    public final void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = createViewHolder(parent.getContext());
        holder.attachListeners(listener, this);
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
