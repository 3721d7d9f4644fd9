// Stand-in for the premium helper library's rate dialog: a row of five stars (or smiles) and two buttons, joined to the project's listeners.
package com.zipoapps.premiumhelper.ui.rate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import N6.l_2;

import app.rate.ui.DismissClickListener;
import app.rate.ui.MultiActionClickListener;
import app.rate.ui.RatingStarsClickListener;

import java.util.ArrayList;

public class RateBarDialog extends DialogFragment {
    /** The style the app set, or null for F0's. */
    public l_2 u0;

    public final kotlin.Lazy<l_2> F0 = new kotlin.Lazy<l_2>() {
        private final l_2 style = new l_2(android.R.color.holo_blue_dark, android.R.color.darker_gray, null);

        @Override
        public l_2 getValue() {
            return style;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    };

    /** The positive (rate) button, shown for a 5. */
    public TextView x0;

    /** The dismiss button, shown for any other rating. */
    public View E0;

    /** Set once the user rated positively. */
    public boolean r0;

    /** Gives each item its look for the chosen position. */
    public interface b_2 {
        Drawable b(int index, int selected);
    }

    /** One item of the bar: its rating and look. */
    public static final class c_2 {
        public final int a;

        public Drawable d;

        public c_2(int a, Drawable d) {
            this.a = a;
            this.d = d;
        }
    }

    /** The adapter's link to its dialog. */
    public static final class e_2 {
        public final RateBarDialog this$0;

        public e_2(RateBarDialog dialog) {
            this.this$0 = dialog;
        }
    }

    /** The bar's adapter: items j, chosen position k. */
    public static final class d_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<c_2> j = new ArrayList<>();

        public int k = -1;

        public final e_2 i;

        public d_2(e_2 i) {
            this.i = i;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
            ImageView view = new ImageView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageDrawable(j.get(position).d);
            holder.itemView.setOnClickListener(new RatingStarsClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return j.size();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        b_2 provider = z6.m_2.a_2.a().g.f(B6.b_2.n0) == B6.b_2.e_2.SMILES ? new R3.a_2() : new U2.a_2();
        d_2 adapter = new d_2(new e_2(this));
        for (int n = 0; n < 5; n++) adapter.j.add(new c_2(n + 1, provider.b(n, -1)));
        RecyclerView bar = new RecyclerView(context);
        bar.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        bar.setAdapter(adapter);
        x0 = new Button(context);
        x0.setText(android.R.string.ok);
        x0.setVisibility(View.GONE);
        x0.setEnabled(false);
        x0.setOnClickListener(new MultiActionClickListener(this, 0));
        Button dismiss = new Button(context);
        dismiss.setText(android.R.string.cancel);
        dismiss.setOnClickListener(new DismissClickListener(this));
        E0 = dismiss;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(x0);
        root.addView(E0);
        return root;
    }

    /** Reports the rating and what the user did with it. */
    public void e0(int rating, String action) {
        Bundle params = new Bundle();
        params.putInt("rating", rating);
        params.putString("action", action);
        z6.m_2.a_2.a().h.p("Rate_us_complete", params);
    }
}
