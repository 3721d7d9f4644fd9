/*
 * Single-method listener that BaseViewHolder.handleClick calls on each row tap.
 */
package app.callback;

/**
 * Receives a tap on a list row: its adapter position and item (null when outside the list).
 */
public interface ItemCallback {
    void onItemClick(int position, Object item);
}
