/*
 * Builds the settings screen: createContentView inflates the layout, looks up the back button and
 * the settings container, and wraps them in a binding whose root becomes the content view. If
 * either view is missing, it throws instead. initViews then uses that binding to attach a click
 * listener to the back button. It also fills the same container with a SettingFragment.
 */
package com.landeza.gifconverter.ui.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landeza.gifconveter.R;

import g.ActivityBinding;

import h3.ActivityClickListener;

import h9.ViewFinder;

import app.ui.base.BaseActivity;

import x3.SettingFragment;

public final class ActivitySetting extends BaseActivity {
    public ActivityBinding binding;

    @Override
    public final LinearLayout createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // id tracks which lookup is in progress, so the exception below names the missing view; if
        // btn_back is found but setting_container is not, id has already moved to
        // setting_container.
        int id = R.id.btn_back;
        AppCompatImageView btnBack = (AppCompatImageView) ViewFinder.findChildView(view, R.id.btn_back);
        if (btnBack != null) {
            id = R.id.setting_container;
            FrameLayout settingContainer = (FrameLayout) ViewFinder.findChildView(view, R.id.setting_container);
            if (settingContainer != null) {
                // Stored in the field because initViews reads it later.
                binding = new ActivityBinding((LinearLayout) view, btnBack, settingContainer, 14, 0);
                LinearLayout root = (LinearLayout) binding.getRoot();
                return root;
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Relies on createContentView having already set binding; run first, this would throw a
        // NullPointerException.
        ActivityBinding binding = this.binding;
        ((AppCompatImageView) binding.firstView).setOnClickListener(new ActivityClickListener(5, this));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container before adding the new one.
        fragmentTransaction.replace(R.id.setting_container, new SettingFragment());
        // commit schedules the transaction; it runs later rather than inside this call.
        fragmentTransaction.commit();
    }
}
