/*
 * Holds the album sheet's root and list as plain View fields, stored as passed in.
 */
package sheetviews;

import android.view.View;

/**
 * Views of the album sheet (layout sheet_albums).
 */
public final class GalleryBinding {
    public final View root;
    public final View recyclerView;

    public GalleryBinding(View root, View recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
