/*
 * Export choice passed as a FrameSource. It is valid once at least one frame index is selected;
 * otherwise the caller can show the no-frames message.
 */
package app.export;

import com.landeza.gifconverter.R;

import java.util.ArrayList;
import java.util.List;

import app.permission.AppStrings;
import model.FrameSource;

/**
 * The frames chosen for export, in ascending order, and the export option.
 */
public final class ToggleState implements FrameSource {
    public final ArrayList<Integer> selectedIndices = new ArrayList<>();
    public int mode;

    @Override
    public final boolean isValid() {
        return !this.selectedIndices.isEmpty();
    }

    @Override
    public final String getErrorMessage() {
        return AppStrings.get(R.string.no_frames_selected);
    }

    @Override
    public final List<Integer> getFrameIndices() {
        // Returns the live list, not a copy, so the caller sees the selection and can change it.
        return this.selectedIndices;
    }
}
