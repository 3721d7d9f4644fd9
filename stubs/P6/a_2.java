// Stand-in for the premium helper's settings-screen arguments (P6.a_2): the privacy and terms links as a bundle.
package P6;

import android.os.Bundle;

public final class a_2 {
    public final String privacyUrl;

    public final String termsUrl;

    /** The other options of the settings screen are not rebuilt. */
    public a_2(String privacyUrl, String termsUrl, Object... options) {
        this.privacyUrl = privacyUrl;
        this.termsUrl = termsUrl;
    }

    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("privacy_policy_url", privacyUrl);
        bundle.putString("terms_url", termsUrl);
        return bundle;
    }
}
