/*
 * Trim screen with a frame strip, a range slider, start, stop and length labels and a cancel
 * button. Ranges flow both ways. A slider move calls onRangeChanged, which writes exportParams and
 * publishes it to the view model's trimRange. A value arriving on trimRange goes through
 * ExportParamObserver back into exportParams, the slider and the labels. updateRangeLabels also
 * mirrors each range into rangeHolder under its lock. Every method that reads the binding must run
 * between onCreateView and onDestroyView.
 */
package app.gif.editor;

import listeners.CancelClickListener;

import gif.FrameRange;

import views.TrimBinding;

import model.TrimRange;

import app.gallery.list.BitmapItemFactory;
import app.trim.RangeEditFragment;
import app.trim.TrimEventObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landeza.gifconverter.GCApp;
import com.landeza.gifconverter.R;
import com.landeza.gifconverter.widget.VideoRangeSlider;
import com.zipoapps.premiumhelper.util.T_2;

import kotlin.jvm.internal.Intrinsics;

import text.Strings;

public final class TrimFragment extends BaseToolFragment implements VideoRangeSlider.OnRangeChangeListener {
    /**
     * Exists only between onCreateView and onDestroyView; each method that reads it checks it is
     * not null first.
     */
    public TrimBinding binding;
    /**
     * One object reused for every slider change; it is also the value published to trimRange, so
     * observers receive this same instance.
     */
    public final TrimRange exportParams = new TrimRange();
    /**
     * Not assigned in this class; when it is set, updateRangeLabels writes each range into it.
     */
    public FrameRange rangeHolder;

    @Override
    public final String getTitle() {
        GCApp app = GCApp.instance;
        String string = GCApp.Companion.getApp().getResources().getString(2131951796);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = GCApp.Companion.getApp().getResources().getString(2131952060);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return Strings.concat(string, "->", string2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558492, container, false);
        // missingId tracks the current step so the exception names the view that yielded null; for
        // example, a null at the third step reports seekbar.
        int missingId = R.id.cancel;
        AppCompatImageView appCompatImageView = (AppCompatImageView) T_2.b(R.id.cancel, view);
        if (appCompatImageView != null) {
            missingId = R.id.frames_list;
            RecyclerView recyclerView = (RecyclerView) T_2.b(R.id.frames_list, view);
            if (recyclerView != null) {
                missingId = R.id.seekbar;
                VideoRangeSlider videoRangeSlider = (VideoRangeSlider) T_2.b(R.id.seekbar, view);
                if (videoRangeSlider != null) {
                    missingId = R.id.trim_length;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) T_2.b(R.id.trim_length, view);
                    if (appCompatTextView != null) {
                        missingId = R.id.trim_start;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) T_2.b(R.id.trim_start, view);
                        if (appCompatTextView2 != null) {
                            missingId = R.id.trim_stop;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) T_2.b(R.id.trim_stop, view);
                            if (appCompatTextView3 != null) {
                                // The root must be a LinearLayout; the binding keeps it and its
                                // six children.
                                LinearLayout linearLayout = (LinearLayout) view;
                                this.binding = new TrimBinding(linearLayout, appCompatImageView, recyclerView, videoRangeSlider, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                return linearLayout;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        TrimBinding trimBinding = this.binding;
        Intrinsics.checkNotNull(trimBinding);
        ((VideoRangeSlider) trimBinding.rangeSlider).setRangeChangeListener(null);
        this.binding = null;
    }

    public final BitmapItemFactory frameAdapter = new BitmapItemFactory();

    @Override
    public final void initViews() {
        super.initViews();
        TrimBinding trimBinding = this.binding;
        Intrinsics.checkNotNull(trimBinding);
        ((RecyclerView) trimBinding.framesList).setAdapter(this.frameAdapter);
        // All three observers use the view lifecycle owner, so they are dropped along with the
        // view.
        getViewModel().gifSource.observe(getViewLifecycleOwner(), new TrimEventObserver(1, this));
        getViewModel().trimRange.observe(getViewLifecycleOwner(), new ExportParamObserver(this));
        getViewModel().frames.observe(getViewLifecycleOwner(), new GifFramesObserver(this));
        TrimBinding trimBinding2 = this.binding;
        Intrinsics.checkNotNull(trimBinding2);
        ((AppCompatImageView) trimBinding2.cancelButton).setOnClickListener(new CancelClickListener(this, 3));
        TrimBinding trimBinding3 = this.binding;
        Intrinsics.checkNotNull(trimBinding3);
        ((VideoRangeSlider) trimBinding3.rangeSlider).setRangeChangeListener(this);
        // Tapping a frame number opens the dialog that takes the range typed.
        View.OnClickListener rangeEditOpener = view -> new RangeEditFragment().show(getParentFragmentManager(), "rangeEdit");
        trimBinding3.trimStart.setOnClickListener(rangeEditOpener);
        trimBinding3.trimStop.setOnClickListener(rangeEditOpener);
    }

    // Labels are 1-based; the length counts both ends of the range.
    public final void updateRangeLabels(int start, int end) {
        TrimBinding trimBinding = this.binding;
        Intrinsics.checkNotNull(trimBinding);
        ((AppCompatTextView) trimBinding.trimStart).setText(String.valueOf(start + 1));
        TrimBinding trimBinding2 = this.binding;
        Intrinsics.checkNotNull(trimBinding2);
        ((AppCompatTextView) trimBinding2.trimStop).setText(String.valueOf(end + 1));
        TrimBinding trimBinding3 = this.binding;
        Intrinsics.checkNotNull(trimBinding3);
        ((AppCompatTextView) trimBinding3.trimLength).setText(String.valueOf(end + 1 - start));
        FrameRange frameRange = this.rangeHolder;
        if (frameRange != null) {
            // Start and end are written together under the object's lock, so code that reads them
            // under the same lock never sees a mixed pair.
            synchronized (frameRange) {
                frameRange.start = start;
                frameRange.end = end;
            }
        }
    }

    @Override
    public final void onRangeChanged(int start, int end) {
        TrimRange trimRange = this.exportParams;
        trimRange.start = start;
        trimRange.end = end;
        // setValue dispatches synchronously, so an active ExportParamObserver runs before the
        // label update below and also moves the slider to this range.
        getViewModel().trimRange.setValue(this.exportParams);
        updateRangeLabels(start, end);
    }
}
