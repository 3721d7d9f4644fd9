/*
 * Opens the support activity and types a message into the first child of its layout. It clicks the
 * second child, then checks the started intent: a SENDTO whose subject is the app's label and
 * whose text is the typed message. The activity must be finishing afterwards.
 */
package app.support;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zipoapps.premiumhelper.ui.support.ContactSupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A17: the support screen's send button starts the send job with the subject and message. */
@RunWith(RobolectricTestRunner.class)
public class ContactSupportTest {

    @Test
    public void sendMailsTheSubjectAndMessageAndCloses() {
        ContactSupportActivity activity = Robolectric.buildActivity(ContactSupportActivity.class).setup().get();
        // Children are found by position only: the content view's first child is the layout root.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText("It crashes");
        root.getChildAt(1).performClick();
        // Idling lets the work posted by the click finish before the started activity is read.
        shadowOf(getMainLooper()).idle();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString(),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("It crashes", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }
}
