/*
 * Runs initViews each time the fragment's view is created. onViewCreated is final, so subclasses
 * do their setup in initViews, which can rely on the view existing.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {

    public abstract void initViews();
    
	@Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        initViews();
    }
    
}
