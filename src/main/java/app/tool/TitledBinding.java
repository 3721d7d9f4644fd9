/*
 * Holds the root, icon and title views of one tool row, passed in already found.
 */
package app.tool;

import android.view.View;

/**
 * Views of a tool row (layout item_tool).
 */
public final class TitledBinding {
    public final View root;
    public final View icon;
    public final View title;

    public TitledBinding(View root, View icon, View title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }
}
