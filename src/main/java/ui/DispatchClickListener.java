/*
 * Four click actions picked by type on one stored target: 0 closes the media viewer, 1 dismisses
 * an OptionsFragment, 2 saves the export options' yes/no radio choice, and any other type sends a
 * back press to the Tenor viewer. The target is cast in each branch, so it must match the type
 * given at construction.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewer;
import com.landeza.gifconverter.ui.tenorview.ActivityTenorViewer;

import app.gif.editor.ExportOptionsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.export.ToggleState;

import app.trim.OptionsFragment;

import app.gif.databinding.ExportOptionsBinding;

public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DispatchClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ActivityMediaViewer activityMediaViewer = (ActivityMediaViewer) obj;
                activityMediaViewer.closeViewer();
                return;
            case 1:
                ((OptionsFragment) obj).dismiss();
                return;
            case 2:
                ExportOptionsFragment exportOptionsFragment = (ExportOptionsFragment) obj;
                ExportOptionsBinding binding = exportOptionsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ToggleState toggleState = exportOptionsFragment.exportParams;
                // Mode becomes 1 when radioYes is checked and 0 otherwise; the same exportParams
                // object is then set on toggleState so its observers run.
                if (((AppCompatRadioButton) binding.radioYes).isChecked()) {
                    toggleState.mode = 1;
                } else {
                    toggleState.mode = 0;
                }
                exportOptionsFragment.getViewModel().toggleState.setValue(toggleState);
                return;
            default:
                ActivityTenorViewer activityTenorViewer = (ActivityTenorViewer) obj;
                activityTenorViewer.onBackPressed();
                return;
        }
    }
}
