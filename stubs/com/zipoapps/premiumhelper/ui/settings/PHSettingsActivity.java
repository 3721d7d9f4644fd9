// Stand-in for the premium helper library's settings screen: a plain screen.
package com.zipoapps.premiumhelper.ui.settings;

import android.app.Activity;

public class PHSettingsActivity extends Activity {
}
