package io.ralbetia.padamvx.userinfo.signin;

import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.session.ServiceLocator;

import dialogs.DialogUtils;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.reset_password.ResetPasswordActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.ServerConfig;
import ui.navigation.Navigator;

/** A forgotten password, from the sign-in screen to the new password, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    static String outbox() {
        try (InputStream in = new URL(backend.url + "/stub/outbox").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    static boolean signsIn(String password) throws Exception {
        ServiceLocator.getAuthService().clear(true);
        SignInActivity activity = SignInActivityTest.signIn("demo@example.com", password);
        await(5000, activity::isFinishing);
        return ServiceLocator.getAuthService().isLoggedIn();
    }

    @Test
    public void theMailedResetTokenSetsTheNewPasswordThatThenSignsIn() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.tv_sign_in_forgot_password).performClick();
        Intent next = shadowOf(signIn).getNextStartedActivity();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        RecyclerView form = (RecyclerView) forgot.binding.scrollView;
        ((TextInputLayout) form.getChildAt(0)).getEditText().setText("demo@example.com");
        forgot.findViewById(R.id.btn_submit).performClick();
        await(5000, () -> outbox().contains("demo@example.com"));
        String token = outbox().replaceAll("(?s).*\"to\":\"demo@example.com\".*?\"code\":\"(\\w+)\".*", "$1");

        // The link of the e-mail opens the reset screen with its token.
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("token", token);
        DialogUtils.navigate(Navigator.RESET_PASSWORD, forgot, extras);
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                shadowOf(forgot).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.tied_password)).setText("new-password-2");
        ((EditText) reset.findViewById(R.id.tied_confirm_password)).setText("new-password-2");
        reset.findViewById(R.id.btn_reset_password_confirm).performClick();
        await(5000, reset::isFinishing);

        assertTrue(reset.isFinishing());
        assertFalse(signsIn("demo-password"));
        assertTrue(signsIn("new-password-2"));
    }
}
