/*
 * Immutable tool row data: an int id, an int icon resource and a title string, all set once.
 */
package app.item;

/**
 * An editor tool row: its id, icon and title.
 */
public final class ToolItem {
    public final int id;
    public final int iconRes;
    public final String title;

    public ToolItem(int id, int iconRes, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
    }
}
