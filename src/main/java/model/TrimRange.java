/*
 * Turns an inclusive range of indices into the list of frames an operation keeps, once the bounds
 * pass the check.
 */
package model;

import com.landeza.gifconverter.R;

import java.util.ArrayList;
import java.util.List;

import app.permission.AppStrings;

/**
 * A trim selection of frame indices, start and end both kept. duration is the last index.
 */
public final class TrimRange implements FrameSource {
    public int start;
    public int end;
    public int duration;
    public int mode;

    @Override
    public final boolean isValid() {
        // start 2, end 5 and duration 9 pass; start 6 with end 5 fails, and so does end 10.
        return this.start >= 0 && this.start <= this.end && this.end <= this.duration;
    }

    @Override
    public final String getErrorMessage() {
        return AppStrings.get(R.string.invalid_range);
    }

    @Override
    public final List<Integer> getFrameIndices() {
        ArrayList<Integer> indices = new ArrayList<>();
        // start 2 and end 4 give [2, 3, 4].
        for (int index = this.start; index <= this.end; index++) {
            indices.add(index);
        }
        return indices;
    }
}
