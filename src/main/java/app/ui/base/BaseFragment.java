package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import m7.k_2;

public abstract class BaseFragment extends Fragment {

    public abstract void initViews();
    
	/**
	 * Final: subclasses set up views in initViews, after the view exists.
	 */
	@Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        k_2.f(view, "view");
        initViews();
    }
    
}
