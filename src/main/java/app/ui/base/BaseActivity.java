/*
 * Fixes the order in which the activity starts: onCreate is final, sets the view from
 * createContentView, then calls initViews. Because of that order, initViews can look up views that
 * are already in place.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public abstract View createContentView();

    public abstract void initViews();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        initViews();
    }
}
