/*
 * Acts as the app's entry screen: it installs a splash screen and then takes one of two paths. If
 * the check at the top of onCreate fails, it inflates a layout holding a permission panel and a
 * switch, binds them, and sets a click listener on the switch. If the check passes, it opens
 * ActivityGallery and closes itself. A multi-permission request launcher is registered at
 * construction, and its results go to a PermissionCallback.
 */
package com.landeza.gifconverter.ui.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.landeza.gifconverter.ui.gallery.ActivityGallery;
import com.landeza.gifconveter.R;

import g.ActivityBinding;

import h0.SplashScreenApi31;
import h0.SplashScreenLegacy;

import h3.ActivityClickListener;

import h9.ViewFinder;

import n0.PermissionCallback;

public final class ActivitySplash extends AppCompatActivity {
    public ActivityBinding binding;
    public final ActivityResultLauncher<String[]> permissionLauncher;

    public ActivitySplash() {
        // Registering in the constructor meets the AndroidX rule that result launchers be
        // registered before the activity is started.
        this.permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionCallback(2, this)
        );
    }

    /**
     * Devices on SDK 31 or higher get SplashScreenApi31, older ones get SplashScreenLegacy, and
     * either is installed before super.onCreate runs.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        (Build.VERSION.SDK_INT >= 31
                ? new SplashScreenApi31(this)
                : new SplashScreenLegacy(this)).install();

        super.onCreate(savedInstanceState);
        // Show the permission screen only while the required permissions are missing
        if (!com.bumptech.glide.c_2.s(this, com.bumptech.glide.c_2.k())) {
            View view = this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
            // id follows the current lookup so the exception names the missing view; if
            // permissionLayout is found but switchBtn is not, it names switchBtn.
            int id = R.id.permissionLayout;
            RelativeLayout permissionLayout = (RelativeLayout) ViewFinder.findChildView(view, R.id.permissionLayout);
            if (permissionLayout != null) {
                id = R.id.switchBtn;
                Switch switchBtn = (Switch) ViewFinder.findChildView(view, R.id.switchBtn);
                if (switchBtn != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    // binding is assigned only on this path, so it stays null when the gallery
                    // path is taken.
                    this.binding = new ActivityBinding(root, permissionLayout, switchBtn, 15, 0);
                    setContentView(root);
                    ActivityBinding binding2 = this.binding;
                    ((Switch) binding2.secondView).setOnClickListener(new ActivityClickListener(6, this));
                    // Returning here skips the exception below, which is reached only when a
                    // lookup failed.
                    return;
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        } else {
            // No layout is inflated on this path. finish removes the splash from the back stack,
            // so pressing back in the gallery does not return here.
            this.startActivity(new Intent(this, ActivityGallery.class));
            this.finish();
        }
    }
}
