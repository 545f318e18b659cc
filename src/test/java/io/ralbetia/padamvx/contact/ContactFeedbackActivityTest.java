package io.ralbetia.padamvx.contact;

import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.model.User;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SplashActivity;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.ServerConfig;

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
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("demo-password");
        tap(signIn.findViewById(R.id.btn_validate_sign_in));
        await(5000, () -> ServiceLocator.currentScreen instanceof User);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(5000, () -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        await(3000, () -> false);

        shadowOf(main).clickMenuItem(R.id.action_contact);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactFeedbackActivity.class.getName(), open.getComponent().getClassName());
        ContactFeedbackActivity contact = Robolectric.buildActivity(ContactFeedbackActivity.class, open).setup().get();
        ((EditText) contact.findViewById(R.id.et_contact_message)).setText("The 8:15 shuttle was late");
        tap(contact.findViewById(R.id.btn_contact_chat));

        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@demo.example", mail.getDataString());
        assertEquals("The 8:15 shuttle was late", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
