/*
 * Builds rows for GifItem data. One image view shows the item loaded from its uri with Glide, and
 * a selected item is shown by insetting that image. createViewHolder fails with
 * NullPointerException if the image view is missing. attachListeners routes row taps through
 * PhotoItemClickListener to the holder's handleClick.
 */
package app.gallery.list;

import app.adapter.BaseItemAdapter;
import app.adapter.BaseViewHolder;
import app.callback.ItemCallback;
import app.item.GifItem;
import app.photo.PhotoBinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zipoapps.premiumhelper.util.T_2;

public final class PhotoItemFactory extends BaseItemAdapter {

    @Override
    public final BaseViewHolder createViewHolder(Context context) {
        View view = LayoutInflater.from(context).inflate(2131558500, null, false);
        AppCompatImageView image = (AppCompatImageView) T_2.b(2131362225, view);
        // Only one child view is required, so its id goes straight into the exception message.
        if (image == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131362225));
            throw new NullPointerException(message);
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) view;
        PhotoBinding binding = new PhotoBinding(root, 5, image);
        return new PhotoViewHolder(binding);
    }

    public static final class PhotoViewHolder extends BaseViewHolder {
        public final PhotoBinding binding;

        public PhotoViewHolder(PhotoBinding itemView) {
            super((LinearLayout) itemView.root);
            this.binding = itemView;
        }

        @Override
        public final void bind(Object item) {
            if (item instanceof GifItem) {
                // Glide.with on the image view ties the load to its lifecycle. into on that view
                // replaces any earlier request, so a reused row shows only the current item.
                RequestBuilder<Bitmap> builder = Glide.with((AppCompatImageView) binding.image).asBitmap();
                GifItem gifItem = (GifItem) item;
                RequestBuilder<Bitmap> request = builder.load(gifItem.uri);
                AppCompatImageView image = (AppCompatImageView) binding.image;
                request.into(image);

                // Padding is in pixels: a selected item gets a 5 px inset on every side and an
                // unselected one gets 0. Both cases are written on each bind, so a reused row
                // loses the inset of an earlier selected item. The padding changes at once, while
                // the image arrives when Glide finishes.
                int padding = gifItem.selected ? 5 : 0;
                image.setPadding(padding, padding, padding, padding);
            }
        }

        @Override
        public final void attachListeners(ItemCallback callback, BaseItemAdapter adapter) {
            itemView.setOnClickListener(new PhotoItemClickListener(this, callback, adapter));
        }
    }
}
