package g;

import android.view.View;

/**
 * Views of a two-view screen: the splash (permission layout, switch) and the settings screen
 * (back button, fragment container). kind tells the two apart.
 */
public final class ActivityBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final int kind;

    public ActivityBinding(View root, View firstView, View secondView, int kind, int flags) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.kind = kind;
    }

    public final View getRoot() {
        return this.root;
    }
}
