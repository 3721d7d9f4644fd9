/*
 * Dialog fragment that inflates the options layout, checks that its three text views exist, and
 * binds them. It then wires click listeners to the text2 view and the cancel button. It optionally
 * replaces the message text from a string resource and returns the root layout. presenter and
 * textResId are set from outside this file.
 */
package app.trim;

import bindings.OptionsBinding;

import app.common.TrimHelper;

import app.rate.ui.MultiActionClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.landeza.gifconverter.R;
import com.zipoapps.premiumhelper.util.T_2;

import kotlin.jvm.internal.Intrinsics;

import ui.DispatchClickListener;

public final class OptionsFragment extends androidx.fragment.app.DialogFragment {
    public OptionsBinding binding;
    public TrimHelper presenter;
    public int textResId;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root's layout_* attributes are not applied here.
        View view = inflater.inflate(R.layout.options, null, false);
        // i3 always holds the ID being looked up, so the exception at the end names the first view
        // that was missing.
        int i3 = R.id.cancelButton;
        AppCompatTextView appCompatTextView = (AppCompatTextView) T_2.b(R.id.cancelButton, view);
        if (appCompatTextView != null) {
            i3 = R.id.text2;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) T_2.b(R.id.text2, view);
            if (appCompatTextView2 != null) {
                i3 = R.id.progressText;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) T_2.b(R.id.progressText, view);
                if (appCompatTextView3 != null) {
                    this.binding = new OptionsBinding((LinearLayout) view, appCompatTextView, appCompatTextView2, appCompatTextView3);
                    // Both listeners receive this fragment and a type code of 1; the action taken
                    // is decided inside those listener classes.
                    appCompatTextView2.setOnClickListener(new MultiActionClickListener(this, 1));
                    OptionsBinding optionsBinding = this.binding;
                    // binding was assigned just above, so this check and the later ones on binding
                    // always pass.
                    if (optionsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatTextView) optionsBinding.cancelButton).setOnClickListener(new DispatchClickListener(this, 1));
                    int textResId2 = this.textResId;
                    // 0 means no resource was set, and the message keeps whatever text the layout
                    // defines.
                    if (textResId2 != 0) {
                        OptionsBinding optionsBinding2 = this.binding;
                        if (optionsBinding2 != null) {
                            ((AppCompatTextView) optionsBinding2.messageText).setText(textResId2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    OptionsBinding optionsBinding3 = this.binding;
                    if (optionsBinding3 != null) {
                        LinearLayout linearLayout = (LinearLayout) optionsBinding3.root;
                        return linearLayout;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached when any lookup returns null. For example, if cancelButton is found but text2 is
        // not, i3 is R.id.text2 and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
    }
}
