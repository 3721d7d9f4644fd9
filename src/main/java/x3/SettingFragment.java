/*
 * A fragment whose view is inflated from the fragment_setting layout given to the superclass
 * constructor.
 */
package x3;

import androidx.fragment.app.Fragment;

import com.landeza.gifconverter.R;

/**
 * The settings screen's content.
 */
public final class SettingFragment extends Fragment {

    public SettingFragment() {
        super(R.layout.fragment_setting);
    }
}
