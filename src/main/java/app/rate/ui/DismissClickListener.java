package app.rate.ui;

import android.view.View;

import com.zipoapps.premiumhelper.ui.rate.RateBarDialog;

/**
 * Forwards any click to the dialog's dismiss method. The clicked view is ignored.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final RateBarDialog dialog;

    public DismissClickListener(RateBarDialog rateBarDialog) {
        this.dialog = rateBarDialog;
    }

    @Override
    public final void onClick(View view) {
        m7.k_2.f(this.dialog, "this$0");
        this.dialog.dismiss();
    }

}
