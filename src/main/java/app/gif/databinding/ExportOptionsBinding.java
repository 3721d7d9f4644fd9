/*
 * Holds the export options views, passed in already found. Nothing is looked up here, so the
 * caller must pass each view in the constructor's order.
 */
package app.gif.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of gif_editor_export_options: the frames row with its count, and the option's two
 * radio buttons.
 */
public final class ExportOptionsBinding {
    public final LinearLayout root;
    public final LinearLayout giphyRow;
    public final AppCompatRadioButton radioNo;
    public final AppCompatRadioButton radioYes;
    public final AppCompatTextView giphyText;

    /**
     * radioNo comes before radioYes. Both are the same type, so swapping them still compiles.
     */
    public ExportOptionsBinding(LinearLayout root, LinearLayout giphyRow, AppCompatRadioButton radioNo, AppCompatRadioButton radioYes, AppCompatTextView giphyText) {
        this.root = root;
        this.giphyRow = giphyRow;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.giphyText = giphyText;
    }
}
