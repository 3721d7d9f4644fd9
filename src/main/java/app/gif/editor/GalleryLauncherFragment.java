/*
 * Fragment whose whole view is one button built in code, with no layout file. A shared click
 * listener, given this fragment and the number 3, handles the tap. requireContext is safe to call
 * here because onCreateView runs only while the fragment is attached.
 */
package app.gif.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.landeza.gifconverter.R;

import app.rate.ui.MultiActionClickListener;

/**
 * One button that goes back to the gallery.
 */
public final class GalleryLauncherFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatButton button = new AppCompatButton(requireContext());
        button.setText(R.string.open_gallery);
        button.setOnClickListener(new MultiActionClickListener(this, 3));
        return button;
    }
}
