/*
 * Drives the forgotten-password flow under Robolectric against one BackendStandIn started for the
 * class. The sign-in screen opens the forgot-password form, and the submitted address puts a mail
 * in the backend's outbox. The link taken from that mail is resolved to its activity and opened
 * through DeeplinkDispatcher, which leads to the reset screen where the new password is set. The
 * last checks sign in against the same backend, so the old password must fail and the new one
 * succeed.
 */
package io.ralbetia.padamvx.userinfo.signin;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;
import io.ralbetia.padamvx.userinfo.reset_password.ResetPasswordActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A forgotten password, from the sign-in screen to the new password, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    /**
     * Shared by the class's tests: set in startBackend and closed in stopBackend.
     */
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    /**
     * Reads the backend's outbox as UTF-8 text with a GET on /stub/outbox. An IOException is
     * rethrown unchecked, so callers such as the await condition need no throws clause.
     */
    static String outbox() {
        try (InputStream in = new URL(backend.url + "/stub/outbox").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Test
    public void theMailedResetLinkOpensTheResetScreenWhoseNewPasswordThenSignsIn() throws Exception {
        SignInActivity signIn = Launcher.signInScreen(Launcher.start(backend, MainActivity.class));
        tap(signIn.findViewById(R.id.tv_sign_in_forgot_password));
        ForgotPasswordActivity forgot = Launcher.next(signIn, ForgotPasswordActivity.class);
        // The form's first child is taken as the e-mail field, so the cast fails if the layout
        // puts another view first.
        RecyclerView form = (RecyclerView) forgot.binding.scrollView;
        ((TextInputLayout) form.getChildAt(0)).getEditText().setText("demo@example.com");
        tap(forgot.findViewById(R.id.btn_submit));
        // Waits until a mail to this address shows up, so the link below is never read from an
        // outbox that lacks it.
        await(() -> outbox().contains("demo@example.com"));
        // Keeps only the link from the mail whose "to" is this address: the text value's tail,
        // starting at the first token that holds ://. (?s) lets .* cross line breaks. With no
        // match, replaceAll returns the whole outbox and no link is parsed.
        String link = outbox().replaceAll("(?s).*\"to\":\"demo@example.com\".*?\"text\":\"[^\"]*?(\\S+://[^\"]+)\".*", "$1");

        // The e-mail's link, tapped: the system hands it to the screen the manifest names for it.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Resolves the ACTION_VIEW intent the way the system would, to the activity the manifest
        // declares for the link, and pins the intent to it. A null resolveActivity result fails
        // the test with a NullPointerException.
        view.setClassName(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // setup() runs the dispatcher through create, start and resume with the link's intent, as
        // a tap on the mailed link would.
        Activity dispatcher = Robolectric.buildActivity(DeeplinkDispatcher.class, view).setup().get();
        ResetPasswordActivity reset = Launcher.next(dispatcher, ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.tied_password)).setText("new-password-2");
        ((EditText) reset.findViewById(R.id.tied_confirm_password)).setText("new-password-2");
        tap(reset.findViewById(R.id.btn_reset_password_confirm));
        await(reset::isFinishing);

        assertTrue(reset.isFinishing());
        // Both sign-ins go to the backend. Only the new password may work, which shows the reset
        // changed the stored password.
        assertFalse(Launcher.signsIn(backend, "demo@example.com", "demo-password"));
        assertTrue(Launcher.signsIn(backend, "demo@example.com", "new-password-2"));
    }
}
