// Stand-in for the premium helper library's PremiumHelper singleton (z6.m_2): config, rate preference, analytics; no ads, not premium.
package z6;

import android.app.Activity;
import android.os.Bundle;

public final class m_2 {
    public static final a_2 y = new a_2();

    private static m_2 instance;

    public final B6.b_2 g = new B6.b_2();

    public final Preferences f = new Preferences();

    public final Analytics h = new Analytics();

    /** Unpaid unless a test's own call sets it. */
    public boolean hasActivePurchase;

    /** Companion: the shared instance. */
    public static final class a_2 {
        public static synchronized m_2 a() {
            if (instance == null) instance = new m_2();
            return instance;
        }
    }

    /** The rate preference: what the user chose in the rate dialog. */
    public static final class Preferences {
        public String rateIntent;

        public void l(String value) {
            rateIntent = value;
        }
    }

    /** Analytics stand-in: events go to the log. */
    public static final class Analytics {
        public void p(String event, Bundle... params) {
            t8.a_2.a("Analytics event: %s %s", event, java.util.Arrays.toString(params));
        }
    }

    /** Ads are not rebuilt: no app-open ad to hold back after the picker. */
    public void h() {
    }

    /** Ads are not rebuilt: no interstitial is shown. */
    public void l(Activity activity, Object callback) {
    }
}
