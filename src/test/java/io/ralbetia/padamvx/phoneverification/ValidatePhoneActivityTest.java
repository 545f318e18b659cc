/*
 * Checks SMS validation of a customer's phone number against a backend started once for the class
 * and reset before each test. The first test signs in a customer with missing data, fills the
 * missing-information screen, asks for a code, tries a wrong code and then the real one, and lands
 * on the home. The second test changes the number from the account screen and validates it there.
 * Codes are read back from the backend's SMS outbox through code, which parses the outbox text.
 */
package io.ralbetia.padamvx.phoneverification;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.model.User;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity;
import io.ralbetia.padamvx.userinfo.signup.MissingMandatoryInfoActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.PhoneNumberView;

@RunWith(RobolectricTestRunner.class)
public class ValidatePhoneActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Before
    public void resetTheStandIn() throws Exception {
        // Reset before each test, so neither test sees the other's saved data or sent messages.
        BookedRide.post(backend, "/stub/reset");
    }

    static String outbox() throws Exception {
        // Reads the whole outbox body as UTF-8 text; the try block closes the stream.
        try (InputStream in = new URL(backend.url + "/stub/outbox").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theSmsCodeSentToTheCustomersNumberValidatesItAndTheFlowGoesOn() throws Exception {
        // A customer without a phone number gives one on the missing-information screen, then validates it.
        MainActivity main = Launcher.signIn(Launcher.start(backend, MainActivity.class), "sam@example.com", "sam-password");
        MissingMandatoryInfoActivity first = Launcher.next(main, MissingMandatoryInfoActivity.class);
        // Back is not allowed there: it closes the app, and a new start asks again for the data missing.
        Launcher.back(first);
        assertTrue(first.isFinishing());
        // A fresh start of the main activity, after the first one finished, opens the
        // missing-information screen again.
        MissingMandatoryInfoActivity missing = Launcher.next(Launcher.startAgain(MainActivity.class), MissingMandatoryInfoActivity.class);
        // Asked for the first name under its label, and for the number from the French code.
        assertEquals(1, missing.fieldInputs.size());
        EditText firstName = missing.fieldInputs.keySet().iterator().next();
        assertEquals("First name *", firstName.getHint().toString());
        // The country picker starts on code 33, so the typed national number gets +33.
        assertEquals("33", PhoneNumberView.getCountryCode(missing.phoneNumberView));
        firstName.setText("Robin");
        ((EditText) missing.phoneNumberView.binding.contentView).setText("611111111");
        tap(missing.binding.confirmButton);
        // Once the name is saved, the number typed gets its code, to be validated on the next screen.
        ValidatePhoneActivity screen = Launcher.next(missing, ValidatePhoneActivity.class);
        // The saved number is the typed 611111111 with +33 in front, read from the customer object
        // the app holds.
        assertEquals("+33611111111", ((User) ServiceLocator.currentCustomer).phoneNumber);
        // The code block is reached by child position: child 0 sends the code, child 2 takes it
        // and child 3 submits it.
        ViewGroup codeBlock = (ViewGroup) ((ViewGroup) screen.findViewById(2131296610)).getChildAt(0);
        tap(codeBlock.getChildAt(0));
        // Sent: the backend's message says so.
        Launcher.closeAlert();
        String code = code("+33611111111");
        // A wrong code first: the backend's message says so.
        ((EditText) codeBlock.getChildAt(2)).setText("0000".equals(code) ? "0001" : "0000");
        tap(codeBlock.getChildAt(3));
        assertEquals("Invalid validation code", Launcher.closeAlert());
        ((EditText) codeBlock.getChildAt(2)).setText(code);
        tap(codeBlock.getChildAt(3));
        // A right code finishes this screen and starts the home; the wait covers the backend's
        // answer.
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The home opens and stays, the name given in the drawer's header.
        MainActivity home = Launcher.next(screen, MainActivity.class);
        Launcher.openDrawer(home);
        assertNotNull(Launcher.withText(home.findViewById(R.id.block_header), "Robin Sample"));
        // No further screen is started from the home, so nothing more is asked of the customer.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aNewNumberGetsItsCodeStepOnTheAccountsPhoneScreenWhereAWrongCodeIsRefusedWithTheBackendsMessage() throws Exception {
        MainActivity main = Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
        Launcher.account(main);
        tap(main.findViewById(R.id.block_edit_phone_number));
        EditUserPhoneActivity edit = Launcher.next(main, EditUserPhoneActivity.class);
        ((EditText) edit.phoneNumberView.binding.contentView).setText("612345678");
        tap(((View) edit.binding.primaryButton));
        ViewGroup codeStep = (ViewGroup) edit.binding.secondaryLayout;
        // The code step is built into secondaryLayout after the primary button's tap; the wait
        // also requires a laid-out height, so the taps land on a shown view.
        await(() -> codeStep.getChildCount() > 0 && codeStep.getChildAt(0).getHeight() > 0);
        ViewGroup column = (ViewGroup) codeStep.getChildAt(0);
        assertTrue(column.isShown() && column.isAttachedToWindow());

        ((EditText) column.getChildAt(0)).setText("0000".equals(code("+33612345678")) ? "0001" : "0000");
        tap(column.getChildAt(1));
        assertEquals("Invalid validation code", Launcher.closeAlert());
        ((EditText) column.getChildAt(0)).setText(code("+33612345678"));
        tap(column.getChildAt(1));
        await(edit::isFinishing);
        assertEquals("+33612345678", ((User) ServiceLocator.currentCustomer).phoneNumber);
    }

    /** The last code the stand-in sent by SMS to number. */
    static String code(String number) throws Exception {
        // The leading greedy .* makes the match take the last message sent to number, the
        // backslash turns the number's leading + into a literal, and the lazy .*? stops at the
        // first code after it, whose digits replace the whole text. With codes 1111 then 2222 sent
        // to +33612345678, the result is 2222. If no message matches, the whole outbox comes back
        // unchanged.
        return outbox().replaceAll("(?s).*\"to\":\"\\" + number + "\".*?\"code\":\"(\\d+)\".*", "$1");
    }
}
