/*
 * Routes clicks for several screens through one listener; action, fixed at construction, picks the
 * branch and the type that target is cast to. Branch 0 records a positive rating and closes the
 * rating dialog. Branch 1 closes an options fragment and feeds each stored URI back to the media
 * viewer. Branch 2 copies the export radio choice into the view model, 3 opens the gallery, and
 * any other value calls u on the textfield m_2 target.
 */
package app.rate.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.common.TrimHelper;
import app.gif.databinding.ExportOptionsBinding;
import app.gif.editor.ExportOptionsFragment;
import app.gif.editor.GalleryLauncherFragment;
import app.export.ToggleState;
import viewmodel.ConverterViewModel;
import app.trim.OptionsFragment;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;
import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewer;
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog;
import com.zipoapps.premiumhelper.util.e0_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Its runtime type must match action or the click throws ClassCastException: 0 RateBarDialog,
     * 1 OptionsFragment, 2 ExportOptionsFragment, 3 GalleryLauncherFragment, otherwise
     * com.google.android.material.textfield.m_2.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                RateBarDialog dialog = (RateBarDialog) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                androidx.fragment.app.FragmentActivity activity = dialog.requireActivity();
                Bundle bundle = dialog.getArguments();
                // A missing arguments bundle and a missing rate_source key both read as false.
                boolean fromRateSource = bundle != null ? bundle.getBoolean("rate_source", false) : false;
                // Launched on the activity's lifecycle scope rather than the dialog's, so the
                // coroutine can outlive the dismiss below and is cancelled only with the activity.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new e0_2(fromRateSource, activity, null));
                z6.m_2.a_2.a().f.l("positive");
                dialog.e0(5, "rate");
                z6.m_2 premiumHelper = z6.m_2.a_2.a();
                // The empty Bundle array fills the varargs parameter with no bundles.
                premiumHelper.h.p("Rate_us_positive", new Bundle[0]);
                // Set before dismiss runs, so the flag is already true while dismiss executes.
                dialog.r0 = true;
                dialog.dismiss();
                return;
            }
            case 1: {
                OptionsFragment fragment = (OptionsFragment) target;
                // dismiss is called before the stored URIs are processed again.
                fragment.dismiss();
                TrimHelper presenter = fragment.presenter;
                // With no presenter the click only dismisses the fragment.
                if (presenter != null) {
                    // presenter.data must be an ActivityMediaViewer here; a null uris list skips
                    // the loop.
                    ActivityMediaViewer activity = (ActivityMediaViewer) presenter.data;
                    ArrayList<Uri> arrayList = activity.uris;
                    if (arrayList != null) {
                        Iterator<Uri> it = arrayList.iterator();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                        while (it.hasNext()) {
                            Uri uri = it.next();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "next(...)");
                            Uri tempPath = uri;
                            // currentOutput is cleared before each URI so every handleUri call
                            // starts without a previous output. An exception from one URI is
                            // swallowed so the remaining ones are still handled.
                            try {
                                activity.currentOutput = null;
                                activity.handleUri(tempPath);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    return;
                }
                return;
            }
            case 2: {
                ExportOptionsFragment target = (ExportOptionsFragment) this.target;
                ExportOptionsBinding binding = target.binding;
                // Throws NullPointerException when the binding is null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);

                ToggleState toggleState = target.exportParams;
                // A checked yes button gives mode 1; anything else, including neither button
                // checked, gives 0.
                if (((AppCompatRadioButton) binding.radioYes).isChecked()) {
                    toggleState.mode = 1;
                } else {
                    toggleState.mode = 0;
                }
                ConverterViewModel viewModel = target.getViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toggleState, "param");
                // The fragment's own exportParams object is changed in place and then passed on,
                // so the fragment and the view model share that one instance.
                viewModel.toggleState.setValue(toggleState);
                return;
            }
            case 3:  {
                Fragment fragment = (GalleryLauncherFragment) target;
                Intent intent = new Intent(fragment.requireContext(), ActivityGallery.class);
                // With CLEAR_TOP, if an ActivityGallery is already in the task, every activity
                // above it is finished, so the gallery ends up on top without the screens opened
                // after it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
                return;
            }
            default: {
                ((com.google.android.material.textfield.m_2) target).u();
            }
        }
    }

}
