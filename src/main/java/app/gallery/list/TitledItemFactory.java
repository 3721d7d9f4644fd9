/*
 * Builds rows for ToolItem data with an icon and a MaterialTextView title. createViewHolder
 * requires both child views and reports the first missing one, then wraps them in a TitledBinding
 * and a TitledViewHolder. bind copies the item's icon resource and title into the row. Taps go
 * through TextItemClickListener to the holder's handleClick.
 */
package app.gallery.list;

import app.adapter.BaseItemAdapter;
import app.adapter.BaseViewHolder;
import app.callback.ItemCallback;
import app.item.ToolItem;
import app.tool.TitledBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.zipoapps.premiumhelper.util.T_2;

public final class TitledItemFactory extends BaseItemAdapter {

    @Override
    public final BaseViewHolder createViewHolder(Context context) {
        View view = LayoutInflater.from(context).inflate(2131558497, null, false);
        // Each required child is looked up in turn; the first missing one is reported.
        int missingId = 2131362210;
        AppCompatImageView icon = (AppCompatImageView) T_2.b(2131362210, view);
        if (icon != null) {
            // If the icon is missing, the title is never looked up and missingId still holds the
            // icon id. If only the title is missing, the message names the title id set here.
            missingId = 2131362697;
            MaterialTextView title = (MaterialTextView) T_2.b(2131362697, view);
            if (title != null) {
                // The layout's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout root = (LinearLayout) view;
                TitledBinding binding = new TitledBinding(root, icon, title);
                return new TitledViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public static final class TitledViewHolder extends BaseViewHolder {
        public final TitledBinding binding;

        public TitledViewHolder(TitledBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }

        @Override
        public final void bind(Object item) {
            // Objects that are not a ToolItem leave the row as it is. iconRes is handed to
            // setImageResource as a resource id, not as an image.
            if (item instanceof ToolItem) {
                ToolItem tool = (ToolItem) item;
                ((AppCompatImageView) binding.icon).setImageResource(tool.iconRes);
                ((MaterialTextView) binding.title).setText(tool.title);
            }
        }

        @Override
        public final void attachListeners(ItemCallback callback, BaseItemAdapter adapter) {
            // Taps anywhere on the row go through TextItemClickListener to handleClick.
            itemView.setOnClickListener(new TextItemClickListener(this, callback, adapter));
        }
    }
}
