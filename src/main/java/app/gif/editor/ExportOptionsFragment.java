/*
 * Settings screen built on BaseToolFragment whose view is one row holding two radio buttons and a
 * text view, all held in a binding. onCreateView builds the binding. initViews reads it, so it
 * must run after onCreateView; it sets click listeners on the row and on each radio button and
 * observes the view model's gifSource and toggleState. onDestroyView drops the binding. The title
 * joins two string resources with "->".
 */
package app.gif.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.gif.databinding.ExportOptionsBinding;

import app.gallery.actions.GalleryAlbumObserver;
import app.gallery.actions.GalleryGiphyClickListener;
import app.gallery.actions.GalleryStateObserver;
import app.rate.ui.MultiActionClickListener;
import ui.DispatchClickListener;

import app.export.ToggleState;

import com.landeza.gifconverter.GCApp;
import com.landeza.gifconverter.R;
import com.zipoapps.premiumhelper.util.T_2;

import kotlin.jvm.internal.Intrinsics;

import text.Strings;

public final class ExportOptionsFragment extends BaseToolFragment {
    public ExportOptionsBinding binding;

    @Override
    public final String getTitle() {
        GCApp app = GCApp.instance;
        String string = GCApp.Companion.getApp().getResources().getString(2131951796);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = GCApp.Companion.getApp().getResources().getString(2131951996);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return Strings.concat(string, "->", string2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558486, container, false);
        // missingId is updated before each step, so if a step yields null the exception below
        // names that step's view; for example, a null at the third step reports the resource name
        // of giphy_radio_yes.
        int missingId = R.id.giphy;
        LinearLayout giphy = (LinearLayout) T_2.b(R.id.giphy, inflate);
        if (giphy != null) {
            missingId = R.id.giphy_radio_no;
            AppCompatRadioButton giphyRadioNo = (AppCompatRadioButton) T_2.b(R.id.giphy_radio_no, inflate);
            if (giphyRadioNo != null) {
                missingId = R.id.giphy_radio_yes;
                AppCompatRadioButton giphyRadioYes = (AppCompatRadioButton) T_2.b(R.id.giphy_radio_yes, inflate);
                if (giphyRadioYes != null) {
                    missingId = R.id.giphy_text;
                    AppCompatTextView giphyText = (AppCompatTextView) T_2.b(R.id.giphy_text, inflate);
                    if (giphyText != null) {
                        // The root is cast to LinearLayout, so the layout's root must be one; the
                        // binding keeps the root and its four children.
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        // The binding exists only from here until onDestroyView clears it. Code that reads it
                        // outside that window fails the not-null check.
                        this.binding = new ExportOptionsBinding(linearLayout, giphy, giphyRadioNo, giphyRadioYes, giphyText);
                        return linearLayout;
                    }
                }
            }
        }
        // Reached only when a step yielded null; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public final ToggleState exportParams = new ToggleState();

    @Override
    public final void initViews() {
        super.initViews();
        ExportOptionsBinding optionsBinding = this.binding;
        Intrinsics.checkNotNull(optionsBinding);
        ((LinearLayout) optionsBinding.giphyRow).setOnClickListener(new GalleryGiphyClickListener(this, 1));
        // Both observers use the view lifecycle owner, so LiveData removes them when the view is
        // destroyed, and a recreated view registers fresh ones without doubling up.
        getViewModel().gifSource.observe(getViewLifecycleOwner(), new GalleryStateObserver(this, 1));
        getViewModel().toggleState.observe(getViewLifecycleOwner(), new GalleryAlbumObserver(this, 1));
        ExportOptionsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((AppCompatRadioButton) binding.radioNo).setOnClickListener(new MultiActionClickListener(this, 2));
        ExportOptionsBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((AppCompatRadioButton) binding2.radioYes).setOnClickListener(new DispatchClickListener(this, 2));
    }
}
