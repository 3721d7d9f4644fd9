package galleryviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.landeza.gifconverter.R;

/**
 * Views of the gallery grid (layout fragment_search_layout).
 */
public final class GalleryLayoutBinding {
    public final View root;
    public final View searchBar;
    public final ImageView sourceLogo;
    public final SearchView searchView;
    public final RecyclerView recyclerView;
    public final View progress;
    public final View emptyContainer;

    public GalleryLayoutBinding(View root) {
        this.root = root;
        this.searchBar = root.findViewById(R.id.searchBar);
        this.sourceLogo = root.findViewById(R.id.sourceLogo);
        this.searchView = root.findViewById(R.id.searchView);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.progress = root.findViewById(R.id.progress);
        this.emptyContainer = root.findViewById(R.id.emptyContainer);
    }

    public static GalleryLayoutBinding bind(View root) {
        return new GalleryLayoutBinding(root);
    }
}
