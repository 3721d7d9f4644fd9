/*
 * Inflates a SquareLayout row with one image view and binds it from either of two item types. A
 * GifItem loads its uri through Glide.with on the view. A UriItem parses its uri string with
 * Uri.parse and loads it through Glide.with on the view's context, with RGB_565 decoding. Other
 * item types, and a UriItem with a null uri, leave the image as it was. Row taps reach the
 * holder's handleClick through UriItemClickListener.
 */
package app.gallery.list;

import app.adapter.BaseItemAdapter;
import app.adapter.BaseViewHolder;
import app.callback.ItemCallback;
import app.item.GifItem;
import app.item.UriItem;
import app.thumbnail.UriBinding;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;
import com.landeza.gifconverter.widget.SquareLayout;
import com.zipoapps.premiumhelper.util.T_2;

/**
 * Builds square rows whose image is loaded from a GifItem's uri or a UriItem's uri string.
 */
public final class UriItemFactory extends BaseItemAdapter {

    @Override
    public final BaseViewHolder createViewHolder(Context context) {
        // With a null parent and attachToRoot false, the returned root view is not attached to any
        // parent.
        View view = LayoutInflater.from(context).inflate(2131558501, null, false);
        AppCompatImageView image = (AppCompatImageView) T_2.b(2131362314, view);
        // A missing image view stops creation with a NullPointerException naming the full resource
        // name of the id.
        if (image == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131362314));
            throw new NullPointerException(message);
        }
        // The layout's root must be a SquareLayout, or this cast throws ClassCastException.
        SquareLayout root = (SquareLayout) view;
        UriBinding binding = new UriBinding(root, 6, image);
        return new UriViewHolder(binding);
    }

    public static final class UriViewHolder extends BaseViewHolder {
        public final UriBinding binding;

        public UriViewHolder(UriBinding itemView) {
            super((SquareLayout) itemView.root);
            this.binding = itemView;
        }

        @Override
        public final void bind(Object item) {
            // GIFs load through the view's request without format options; UriItems take the
            // path below.
            if (item instanceof GifItem) {
                // centerCrop scales the image to fill the square view and crops what overflows.
                // into on the same view replaces any earlier request for it.
                GifItem thumbnail = (GifItem) item;
                ((RequestBuilder) Glide.with((AppCompatImageView) binding.image)
                        .asBitmap()
                        .load(thumbnail.uri)
                        .centerCrop())
                        .into((AppCompatImageView) binding.image);
            } else if (item instanceof UriItem) {
                UriItem uriItem = (UriItem) item;
                // A null uri string skips loading entirely, so the view keeps any image from an
                // earlier bind.
                if (uriItem.uri != null) {
                    Context ctx = ((AppCompatImageView) binding.image).getContext();
                    // Rejects a null context with the message below.
                    Preconditions.checkNotNull(ctx,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    // Uri.parse does not validate the string, so a value that points to nothing
                    // loadable fails inside Glide's request rather than here.
                    RequestBuilder request = (RequestBuilder) Glide.with(ctx)
                            .asBitmap()
                            .load(Uri.parse(uriItem.uri))
                            .centerCrop();
                    RequestOptions options = new RequestOptions();
                    // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha. A 200 by 200
                    // thumbnail takes about 80,000 bytes instead of 160,000.
                    DecodeFormat format = DecodeFormat.PREFER_RGB_565;
                    Preconditions.checkNotNull(format);
                    RequestOptions formatOptions = options.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
                    // into on the image view replaces any earlier request for that view, so a
                    // reused row shows only the current item.
                    request.apply(formatOptions.centerCrop()).into((AppCompatImageView) binding.image);
                }
            }
        }

        @Override
        public final void attachListeners(ItemCallback callback, BaseItemAdapter adapter) {
            itemView.setOnClickListener(new UriItemClickListener(this, callback, adapter));
        }
    }
}
