// Stand-in: androidx.viewbinding.ViewBindings.findChildViewById (viewbinding is not served): the first view with the id among the root's children and their descendants, or null.
package h9;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    public static View findChildView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
