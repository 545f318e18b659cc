package io.ralbetia.padamvx.contact;

import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contact form, opened from the main screen's contact entry, signed in as the stand-in's seed user. */
@RunWith(RobolectricTestRunner.class)
public class ContactFeedbackActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void theTypedMessageGoesToTheRegionsSupportAddress() throws Exception {
        MainActivity main = Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
        tap(main.findViewById(R.id.action_contact));
        ContactFeedbackActivity contact = Launcher.next(main, ContactFeedbackActivity.class);
        ((EditText) contact.findViewById(R.id.et_contact_message)).setText("The 8:15 shuttle was late");
        tap(contact.findViewById(R.id.btn_contact_chat));

        // No waiting happens here: the tap itself must queue the intent.
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@demo.example", mail.getDataString());
        // The message goes as the intent's EXTRA_TEXT, unchanged.
        assertEquals("The 8:15 shuttle was late", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
