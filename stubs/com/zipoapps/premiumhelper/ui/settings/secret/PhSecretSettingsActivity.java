// Stand-in for the premium helper library's secret settings screen: a plain screen that closes without access.
package com.zipoapps.premiumhelper.ui.settings.secret;

import android.app.Activity;
import android.os.Bundle;

import security.SecretSettingsAccess;

public class PhSecretSettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SecretSettingsAccess.isGranted(this)) finish();
    }
}
