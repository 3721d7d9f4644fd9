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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        this.dialog.dismiss();
    }

}
