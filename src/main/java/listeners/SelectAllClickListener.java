/*
 * Flips every frame item's selected flag at once, then refreshes the list and the sheet's
 * selection state.
 */
package listeners;

import android.view.View;

import app.frames.FrameItem;
import app.gif.editor.FramePickerSheet;

/**
 * Selects every frame of the sheet, or none when all are selected already.
 */
public final class SelectAllClickListener implements View.OnClickListener {
    public final FramePickerSheet sheet;
    public final int kind;

    public SelectAllClickListener(FramePickerSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // 3 of 5 selected gives true, so all are selected; 5 of 5 gives false, so all are cleared;
        // an empty list also gives false.
        boolean select = this.sheet.countSelected() != this.sheet.frames.size();
        for (FrameItem frame : this.sheet.frames) {
            frame.selected = select;
        }
        // The adapter is notified first so the rows redraw, and then syncSelection runs on the
        // updated flags.
        this.sheet.adapter.notifyDataSetChanged();
        this.sheet.syncSelection();
    }
}
