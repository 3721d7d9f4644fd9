/*
 * Inflates a FrameLayout row that holds one image view, wraps it in a BitmapBinding and a
 * BitmapViewHolder, and shows the bitmap of a BitmapItem. A tap anywhere on the row goes through
 * ImageTextClickListener to the holder's handleClick, with the callback and adapter given to
 * attachListeners.
 */
package app.gallery.list;

import app.adapter.BaseItemAdapter;
import app.adapter.BaseViewHolder;
import app.bitmap.BitmapBinding;
import app.callback.ItemCallback;
import app.item.BitmapItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zipoapps.premiumhelper.util.T_2;

public final class BitmapItemFactory extends BaseItemAdapter {

    @Override
    public final BaseViewHolder createViewHolder(Context context) {
        // With a null parent and attachToRoot false, the inflater returns the layout's root view
        // unattached to any parent.
        View view = LayoutInflater.from(context).inflate(2131558499, null, false);
        AppCompatImageView image = (AppCompatImageView) T_2.b(2131362314, view);
        // A null result for the image id stops creation with a NullPointerException whose message
        // holds the full resource name of that id, so no holder is ever built without its image
        // view.
        if (image == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131362314));
            throw new NullPointerException(message);
        }
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout root = (FrameLayout) view;
        BitmapBinding binding = new BitmapBinding(root, image);
        return new BitmapViewHolder(binding);
    }

    public static final class BitmapViewHolder extends BaseViewHolder {
        public final BitmapBinding binding;

        public BitmapViewHolder(BitmapBinding itemView) {
            super((FrameLayout) itemView.root);
            this.binding = itemView;
        }

        @Override
        public final void bind(Object item) {
            if (item instanceof BitmapItem) {
                BitmapItem bitmapItem = (BitmapItem) item;
                // A null bitmap leaves the image the view already shows, and objects that are not
                // a BitmapItem leave the row untouched.
                if (bitmapItem.bitmap != null) {
                    ((AppCompatImageView) binding.image).setImageBitmap(bitmapItem.bitmap);
                }
            }
        }

        @Override
        public final void attachListeners(ItemCallback callback, BaseItemAdapter adapter) {
            itemView.setOnClickListener(new ImageTextClickListener(this, callback, adapter));
        }
    }
}
