/*
 * Non-cancelable progress dialog that shows either a determinate bar with a percent label or an
 * indeterminate bar. Callers may configure it before its view exists. pendingMessage and
 * showProgress hold those settings until onViewCreated applies them. setProgress instead skips
 * updates while binding is null. showNow raises the showing flag before handing off to the base
 * class.
 */
package app.trim;

import progress.ProgressController;

import listeners.CancelClickListener;

import databinding.ProgressDialogBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.landeza.gifconverter.R;
import com.zipoapps.premiumhelper.util.T_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogFragment extends androidx.fragment.app.DialogFragment {
    public String pendingMessage;
    /**
     * Defaults to true, so onViewCreated changes visibility only when the indeterminate mode was
     * requested.
     */
    public boolean showProgress = true;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /** Set from showNow until the owner dismisses the dialog, so one state 0 event shows it once. */
    public final AtomicBoolean showing = new AtomicBoolean(false);

    public ProgressDialogBinding binding;
    public ProgressController.ProgressListener callback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflated = inflater.inflate(R.layout.progress_dialog, null, false);
        // i2 tracks the ID being looked up so the exception below can name the first missing view.
        int i2 = R.id.message;
        AppCompatTextView message = (AppCompatTextView) T_2.b(R.id.message, inflated);
        if (message != null) {
            i2 = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) T_2.b(R.id.progressBar, inflated);
            if (progressBar != null) {
                i2 = R.id.progressInd;
                ProgressBar progressInd = (ProgressBar) T_2.b(R.id.progressInd, inflated);
                if (progressInd != null) {
                    i2 = R.id.progressText;
                    AppCompatTextView progressText = (AppCompatTextView) T_2.b(R.id.progressText, inflated);
                    if (progressText != null) {
                        i2 = R.id.titleText;
                        AppCompatTextView titleText = (AppCompatTextView) T_2.b(R.id.titleText, inflated);
                        if (titleText != null) {
                            RelativeLayout rootView = (RelativeLayout) inflated;
                            // binding is assigned only after all five views are found, so a
                            // non-null binding means every view field is set.
                            binding = new ProgressDialogBinding(rootView, message, progressBar, progressInd, progressText, titleText);
                            return rootView;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i2)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the false case needs reapplying. A setShowProgress(false) call made before the view
        // existed stored the flag but had no binding to update.
        if (!this.showProgress) {
            this.setShowProgress(false);
        }
        if (this.pendingMessage != null) {
            // onCreateView has already set binding by now, so the stored message is applied. It is
            // then cleared so it is not applied again if the view is recreated.
            if (this.binding != null) {
                this.binding.messageText.setText(this.pendingMessage);
            }
            this.pendingMessage = null;
        }
        if (this.binding != null) {
            // Taps on the root view go to CancelClickListener with type 2. The dialog itself
            // ignores back presses and outside touches.
            this.binding.root.setOnClickListener(new CancelClickListener(this, 2));
        }
    }

    @Override
    public final void showNow(FragmentManager manager, String tag) {
        // Set before super.showNow, so the flag is already true while the fragment is attached.
        this.showing.set(true);
        super.showNow(manager, tag);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With both flags off, back presses and outside touches cannot dismiss the dialog, and it
        // must be closed in code.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * May be called before the view exists. The flag is stored either way, and the views are
     * updated later in onViewCreated.
     */
    public final void setShowProgress(boolean shouldShowProgress) {
        // The flag is stored before the binding checks, so onViewCreated can apply it if the view
        // does not exist yet.
        this.showProgress = shouldShowProgress;

        // Exactly one mode is visible at a time: either the determinate bar with its percent
        // label, or the indeterminate bar.
        if (shouldShowProgress) {
            if (this.binding != null) {
                this.binding.progressBar.setVisibility(View.VISIBLE);
            }
            if (this.binding != null) {
                this.binding.percentText.setVisibility(View.VISIBLE);
            }
            if (this.binding != null) {
                this.binding.indeterminateBar.setVisibility(View.GONE);
            }
        } else {
            if (this.binding != null) {
                this.binding.progressBar.setVisibility(View.GONE);
            }
            if (this.binding != null) {
                this.binding.percentText.setVisibility(View.GONE);
            }
            if (this.binding != null) {
                this.binding.indeterminateBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Without a view the update is dropped. Unlike the message and mode, the last value is not
     * kept for onViewCreated.
     */
    public final void setProgress(int value) {
        if (this.binding != null) {
            if (this.binding.progressBar != null) {
                this.binding.progressBar.setProgress(value);
            }
        }
        if (this.binding != null) {
            if (this.binding.percentText != null) {
                // The label is not clamped, so 42 shows "42%" and 150 shows "150%". ProgressBar
                // itself clamps its value to its own range.
                this.binding.percentText.setText(value + "%");
            }
        }
    }
}
