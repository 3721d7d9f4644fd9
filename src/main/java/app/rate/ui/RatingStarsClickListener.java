/*
 * Handles a tap on the rating item at position. It picks an icon provider from the configured rate
 * style, recomputes every item's d from its index and the tapped position, stores the selection
 * and refreshes the adapter. It then reads the tapped item's rating a. For a rating of 5 it shows,
 * enables and styles x0; any other rating hides and disables x0 and shows E0.
 */
package app.rate.ui;

import N6.l_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zipoapps.premiumhelper.ui.rate.RateBarDialog;

import java.util.ArrayList;

public final class RatingStarsClickListener implements View.OnClickListener {

    public final RateBarDialog.d_2 dialogHolder;

    public final int position;

    public RatingStarsClickListener(RateBarDialog.d_2 dialogHolder, int position) {
        this.dialogHolder = dialogHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogHolder, "this$0");
        RateBarDialog.b_2 provider;

        z6.m_2.y.getClass();
        z6.m_2 premiumHelper = z6.m_2.a_2.a();
        B6.b_2.e_2 style = (B6.b_2.e_2) premiumHelper.g.f(B6.b_2.n0);
        // SMILES selects R3.a_2; every other style value uses U2.a_2.
        switch (style) {
            case SMILES:
                provider = new R3.a_2();
                break;
            default:
                provider = new U2.a_2();
        }
        ArrayList arrayList = dialogHolder.j;
        int start = 0;
        int size = arrayList.size();
        while (start < size) {
            ((RateBarDialog.c_2) arrayList.get(start)).d = provider.b(start, position);
            start++;
        }
        // k is set before notifyDataSetChanged so the rebinding sees the new selection.
        dialogHolder.k = position;
        dialogHolder.notifyDataSetChanged();
        // The rating comes from the item's a, not from position, and a position past the end of
        // the list throws IndexOutOfBoundsException here. With a of 3, x0 is hidden and disabled
        // and E0 is shown.
        int rating = ((RateBarDialog.c_2) arrayList.get(position)).a;
        RateBarDialog outer = dialogHolder.i.this$0;
        View view2 = outer.x0;
        if (view2 != null) {
            view2.setVisibility(rating == 5 ? View.VISIBLE : View.GONE);
        }
        View view3 = outer.E0;
        if (view3 != null) {
            view3.setVisibility(rating != 5 ? View.VISIBLE : View.GONE);
        }
        TextView textView = outer.x0;
        if (textView != null) {
            textView.setEnabled(rating == 5);
        }
        if (rating == 5) {
            View positiveView = outer.x0;
            if (positiveView != null) {
                Context context = outer.requireContext();
                l_2 currentStyle = outer.u0;
                kotlin.Lazy defaultStyle = outer.F0;
                // Passes u0 when it is set, otherwise the lazy default, and always passes the
                // default as the second style.
                positiveView.setBackground(D.f_2.d(context, currentStyle == null ? (l_2) defaultStyle.getValue() : currentStyle, (l_2) defaultStyle.getValue()));
            }
            l_2 dialogStyle = outer.u0;
            // The text colour changes only when the dialog has its own style with a non-null f;
            // otherwise the view keeps its current text colours.
            if (dialogStyle != null) {
                Number colorPrimary = dialogStyle.f;
                if (colorPrimary != null) {
                    int colorRes = colorPrimary.intValue();
                    TextView peekPositiveButton = outer.x0;
                    if (peekPositiveButton != null) {
                        int[] colors = new int[2];
                        int color = D.a_2.b(outer.requireContext(), colorRes);
                        // Disabled state uses the same color with reduced alpha
                        colors[0] = Color.argb(176, Color.red(color), Color.green(color), Color.blue(color));
                        colors[1] = color;
                        // States and colours pair by index: disabled gets colors[0] and enabled
                        // gets colors[1].
                        int[][] states = new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled}};
                        ColorStateList textColor = new ColorStateList(states, colors);
                        peekPositiveButton.setTextColor(textColor);
                    }
                }
            }
        }
    }

}
