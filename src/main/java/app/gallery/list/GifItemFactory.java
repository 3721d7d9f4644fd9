/*
 * Builds square rows with an image and a selectable text view for GifSelectableItem data, using a
 * GifBinding and a GifViewHolder. attachListeners gives the row and the selector separate
 * listeners, GifItemClickListener and GifSelectClickListener. Both listeners pass the same
 * callback and adapter to the holder's handleClick. Each bind writes both the image and the
 * selected state, so nothing from an earlier item stays on the row.
 */
package app.gallery.list;

import app.adapter.BaseItemAdapter;
import app.adapter.BaseViewHolder;
import app.callback.ItemCallback;
import app.gif.GifBinding;
import app.item.GifSelectableItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.landeza.gifconverter.widget.SquareLayout;
import com.zipoapps.premiumhelper.util.T_2;

public final class GifItemFactory extends BaseItemAdapter {

    @Override
    public final BaseViewHolder createViewHolder(Context context) {
        View view = LayoutInflater.from(context).inflate(2131558498, null, false);
        // Each required child is looked up in turn; the first missing one is reported.
        int missingId = 2131362314;
        AppCompatImageView image = (AppCompatImageView) T_2.b(2131362314, view);
        if (image != null) {
            // Example: if the image is found but the selector is missing, missingId now holds the
            // selector id, so the message names the selector and not the image.
            missingId = 2131362682;
            AppCompatTextView selector = (AppCompatTextView) T_2.b(2131362682, view);
            if (selector != null) {
                // The layout's root must be a SquareLayout, or this cast throws
                // ClassCastException.
                SquareLayout root = (SquareLayout) view;
                GifBinding binding = new GifBinding(root, image, selector);
                return new GifViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public static final class GifViewHolder extends BaseViewHolder {
        public final GifBinding binding;

        public GifViewHolder(GifBinding itemView) {
            super((SquareLayout) itemView.root);
            this.binding = itemView;
        }

        @Override
        public final void bind(Object item) {
            // setImageBitmap is called even when the bitmap is null, which clears the view.
            // setSelected is called with true or false, so a deselected item turns the selector's
            // selected state off again.
            if (item instanceof GifSelectableItem) {
                GifSelectableItem gifItem = (GifSelectableItem) item;
                ((AppCompatImageView) binding.image).setImageBitmap(gifItem.bitmap);
                ((AppCompatTextView) binding.selector).setSelected(gifItem.selected);
            }
        }

        @Override
        public final void attachListeners(ItemCallback callback, BaseItemAdapter adapter) {
            // The whole row and the selector view each get a listener, and both end in the same
            // handleClick call with the same arguments.
            itemView.setOnClickListener(new GifItemClickListener(this, callback, adapter));
            ((AppCompatTextView) binding.selector).setOnClickListener(new GifSelectClickListener(this, callback, adapter));
        }
    }
}
