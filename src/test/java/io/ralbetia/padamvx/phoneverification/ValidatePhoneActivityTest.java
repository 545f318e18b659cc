package io.ralbetia.padamvx.phoneverification;

import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.model.User;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import servers.ServerConfig;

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
        BookedRide.post(backend, "/stub/reset");
    }

    static String outbox() throws Exception {
        try (InputStream in = new URL(backend.url + "/stub/outbox").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theSmsCodeSentToTheCustomersNumberValidatesItAndTheFlowGoesOn() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("demo-password");
        tap(signIn.findViewById(R.id.btn_validate_sign_in));
        await(5000, () -> ServiceLocator.currentScreen instanceof User);

        ValidatePhoneActivity screen = Robolectric.buildActivity(ValidatePhoneActivity.class).setup().get();
        ViewGroup codeBlock = (ViewGroup) ((ViewGroup) screen.findViewById(2131296610)).getChildAt(0);
        tap(codeBlock.getChildAt(0));
        await(5000, () -> {
            try {
                return outbox().contains("+33600000001");
            } catch (Exception e) {
                return false;
            }
        });
        String code = code("+33600000001");
        // A wrong code first: the backend's message says so.
        ((EditText) codeBlock.getChildAt(2)).setText("0000".equals(code) ? "0001" : "0000");
        tap(codeBlock.getChildAt(3));
        assertEquals("Invalid validation code", alert());
        ((EditText) codeBlock.getChildAt(2)).setText(code);
        tap(codeBlock.getChildAt(3));
        await(5000, screen::isFinishing);
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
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
        await(() -> codeStep.getChildCount() > 0 && codeStep.getChildAt(0).getHeight() > 0);
        ViewGroup column = (ViewGroup) codeStep.getChildAt(0);
        assertTrue(column.isShown() && column.isAttachedToWindow());

        ((EditText) column.getChildAt(0)).setText("0000".equals(code("+33612345678")) ? "0001" : "0000");
        tap(column.getChildAt(1));
        assertEquals("Invalid validation code", alert());
        ((EditText) column.getChildAt(0)).setText(code("+33612345678"));
        tap(column.getChildAt(1));
        await(edit::isFinishing);
        assertEquals("+33612345678", ((User) ServiceLocator.currentScreen).phoneNumber);
    }

    /** The message of the alert shown next, which is then closed. */
    static String alert() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        alert.dismiss();
        return ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }

    /** The last code the stand-in sent by SMS to number. */
    static String code(String number) throws Exception {
        return outbox().replaceAll("(?s).*\"to\":\"\\" + number + "\".*?\"code\":\"(\\d+)\".*", "$1");
    }
}
