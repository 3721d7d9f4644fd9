/*
 * Keeps the frame picker sheet's views as final fields: its root, the select-all text, the content
 * layout, a loader, the frame list and the selected-count text.
 */
package sheets;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of frame_picker_sheet.
 */
public final class FramePickerBinding {
    public final LinearLayout root;
    public final AppCompatTextView selectAll;
    public final RelativeLayout sheetContent;
    public final ProgressBar sheetLoader;
    public final RecyclerView sheetRecycler;
    public final AppCompatTextView sheetSelectedCount;

    /**
     * The arguments are stored as given with no null check, so a missing view only shows up where
     * its field is used.
     */
    public FramePickerBinding(LinearLayout root, AppCompatTextView selectAll, RelativeLayout sheetContent, ProgressBar sheetLoader, RecyclerView sheetRecycler, AppCompatTextView sheetSelectedCount) {
        this.root = root;
        this.selectAll = selectAll;
        this.sheetContent = sheetContent;
        this.sheetLoader = sheetLoader;
        this.sheetRecycler = sheetRecycler;
        this.sheetSelectedCount = sheetSelectedCount;
    }
}
