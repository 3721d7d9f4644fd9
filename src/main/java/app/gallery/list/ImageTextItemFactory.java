/*
 * Builds list rows for Album data. Each row shows a cover image loaded with Glide, a name, an item
 * count, a label shown only for GIF albums and a badge shown only for selected albums.
 * createViewHolder checks that all five child views exist before wrapping them in an
 * ImageTextBinding. Taps go to ItemClickListener, which reads the album straight from the
 * adapter's items list instead of calling handleClick.
 */
package app.gallery.list;

import app.adapter.BaseItemAdapter;
import app.adapter.BaseViewHolder;
import app.album.ImageTextBinding;
import app.callback.ItemCallback;
import app.model.Album;
import app.media.MediaType;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;
import com.zipoapps.premiumhelper.util.T_2;

public final class ImageTextItemFactory extends BaseItemAdapter {

    @Override
    public final BaseViewHolder createViewHolder(Context context) {
        // With a null parent and attachToRoot false, the returned root view is not attached to any
        // parent.
        View view = LayoutInflater.from(context).inflate(2131558496, null, false);
        // Each required child is looked up in turn; the first missing one is reported.
        int missingId = 2131361929;
        AppCompatTextView title = (AppCompatTextView) T_2.b(2131361929, view);
        if (title != null) {
            missingId = 2131361930;
            AppCompatTextView count = (AppCompatTextView) T_2.b(2131361930, view);
            if (count != null) {
                missingId = 2131362190;
                AppCompatTextView gifLabel = (AppCompatTextView) T_2.b(2131362190, view);
                if (gifLabel != null) {
                    // If this lookup fails, missingId already holds the image id, so the message
                    // names the image view even though the title, count and GIF label views were
                    // found.
                    missingId = 2131362314;
                    AppCompatImageView image = (AppCompatImageView) T_2.b(2131362314, view);
                    if (image != null) {
                        missingId = 2131362541;
                        AppCompatImageView badge = (AppCompatImageView) T_2.b(2131362541, view);
                        if (badge != null) {
                            // The layout's root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout root = (LinearLayout) view;
                            ImageTextBinding binding = new ImageTextBinding(root, title, count, gifLabel, image, badge);
                            return new ImageTextViewHolder(binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public static final class ImageTextViewHolder extends BaseViewHolder {
        public final ImageTextBinding binding;

        public ImageTextViewHolder(ImageTextBinding itemView) {
            super((LinearLayout) itemView.root);
            this.binding = itemView;
        }

        @Override
        public final void bind(Object item) {
            // Only Album items are drawn; other objects leave the row untouched. The count is
            // turned into a String first, because TextView.setText with an int reads it as a
            // string resource id. The GIF label and the badge are set to VISIBLE or GONE on every
            // bind, so a reused row never keeps the previous album's state.
            if (item instanceof Album) {
                // Glide.with on the image view ties the load to that view's lifecycle. into on the
                // same view replaces any earlier request for it, so a reused row does not end up
                // showing an older album's cover.
                RequestBuilder<Bitmap> builder = Glide.with((AppCompatImageView) binding.image).asBitmap();
                Album album = (Album) item;
                RequestBuilder request = (RequestBuilder) builder.load(album.cover).centerCrop();
                RequestOptions options = new RequestOptions();
                // PREFER_RGB_565 is applied to both Downsampler and GIF decoding and asks for 2
                // bytes per pixel with no alpha, instead of 4. A 300 by 300 cover then takes about
                // 180,000 bytes rather than 360,000.
                DecodeFormat format = DecodeFormat.PREFER_RGB_565;
                Preconditions.checkNotNull(format);
                RequestOptions formatOptions = options.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
                // The format options are applied on top of the builder's own centerCrop, and Glide
                // starts the load only when into is called.
                request.apply(formatOptions.centerCrop()).into((AppCompatImageView) binding.image);

                ((AppCompatTextView) binding.title).setText(album.name);
                ((AppCompatTextView) binding.count).setText(String.valueOf(album.count));
                ((AppCompatTextView) binding.gifLabel).setVisibility(album.mediaType == MediaType.MEDIA_GIF ? View.VISIBLE : View.GONE);
                ((AppCompatImageView) binding.badge).setVisibility(album.selected ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public final void attachListeners(ItemCallback callback, BaseItemAdapter adapter) {
            // This row type reports taps through ItemClickListener, which looks up the item
            // itself.
            itemView.setOnClickListener(new ItemClickListener(this, callback, adapter));
        }
    }
}
