/*
 * Shows the rate dialog inside the settings activity in two styles, stars and smiles, then taps
 * its items and buttons. The row of items is the first child of the dialog's view, and lit() tells
 * lit items from grey ones by their paint colour. Stars light every item up to the tapped one,
 * while smiles light only the tapped one. The stars test ends with the dialog gone, a store intent
 * started, the rate result stored and a log line written. The smiles test ends with the dialog
 * gone and nothing started.
 */
package app.rate.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.landeza.gifconverter.ui.setting.ActivitySetting;
import com.landeza.gifconveter.R;
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A16: the rate dialog with the project's listeners, shown the way the library shows it. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    private ActivitySetting host;
    private RateBarDialog dialog;
    /**
     * The row of rating items.
     */
    private ViewGroup bar;

    /**
     * The style is stored before the host is built and the look is assigned before show; idling
     * lets the dialog create its view.
     */
    private void show(B6.b_2.e_2 style, N6.l_2 look) {
        z6.m_2.a_2.a().g.values.put(B6.b_2.n0, style);
        host = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        dialog = new RateBarDialog();
        dialog.u0 = look;
        dialog.show(host.getSupportFragmentManager(), "rate");
        shadowOf(getMainLooper()).idle();
        bar = (ViewGroup) ((ViewGroup) dialog.getView()).getChildAt(0);
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The bar as shown: '*' for a lit item, '-' for a grey one. */
    private String lit() {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < bar.getChildCount(); i++) {
            ShapeDrawable item = (ShapeDrawable) ((ImageView) bar.getChildAt(i)).getDrawable();
            items.append(item.getPaint().getColor() == 0xFFBDBDBD ? '-' : '*');
        }
        return items.toString();
    }

    private boolean shown() {
        // The dialog counts as shown while a fragment can still be found under the "rate" tag.
        return host.getSupportFragmentManager().findFragmentByTag("rate") != null;
    }

    @Test
    public void starsUpToFiveShowThePositiveButtonWhichRatesAndDismisses() {
        show(B6.b_2.e_2.STARS, new N6.l_2(R.color.g_primary, R.color.g_control, R.color.g_accent));
        assertEquals("-----", lit());

        // Index 3 is the fourth item, so four light up.
        tap(bar.getChildAt(3));
        assertEquals("****-", lit());
        assertEquals(View.GONE, dialog.x0.getVisibility());
        assertEquals(View.VISIBLE, dialog.E0.getVisibility());

        tap(bar.getChildAt(4));
        assertEquals("*****", lit());
        assertEquals(View.VISIBLE, dialog.x0.getVisibility());
        assertTrue(dialog.x0.isEnabled());
        assertEquals(View.GONE, dialog.E0.getVisibility());
        // Colours given in the look are resolved through the host's resources before they are
        // compared.
        int primary = ContextCompat.getColor(host, R.color.g_primary);
        assertEquals(primary, ((ShapeDrawable) dialog.x0.getBackground().getCurrent()).getPaint().getColor());
        assertEquals(ContextCompat.getColor(host, R.color.g_accent), dialog.x0.getCurrentTextColor());

        tap(dialog.x0);
        Intent market = shadowOf(host).getNextStartedActivity();
        assertEquals("market://details?id=" + host.getPackageName(), market.getDataString());
        assertEquals("positive", z6.m_2.a_2.a().f.rateIntent);
        assertTrue(ShadowLog.getLogsForTag("PremiumHelper").stream().anyMatch(l -> l.msg.contains("Rate_us_positive")));
        assertTrue(dialog.r0);
        assertFalse(shown());
    }

    @Test
    public void smilesLightOnlyTheChosenOneAndDismissCloses() {
        // No look is given here.
        show(B6.b_2.e_2.SMILES, null);
        tap(bar.getChildAt(4));
        assertEquals("----*", lit());
        // A second tap moves the single lit item rather than adding one.
        tap(bar.getChildAt(1));
        assertEquals("-*---", lit());
        assertEquals(View.GONE, dialog.x0.getVisibility());
        assertFalse(dialog.x0.isEnabled());
        assertEquals(View.VISIBLE, dialog.E0.getVisibility());

        tap(dialog.E0);
        assertFalse(shown());
        assertNull(shadowOf(host).getNextStartedActivity());
        assertFalse(dialog.r0);
    }
}
