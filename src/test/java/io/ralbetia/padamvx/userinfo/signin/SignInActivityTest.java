package io.ralbetia.padamvx.userinfo.signin;

import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.model.User;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;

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
public class SignInActivityTest {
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
    public void signedOutOnTheStandIn() {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        ServiceLocator.getAuthService().clear(true);
    }

    static SignInActivity signIn(String email, String password) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        tap(activity.findViewById(R.id.btn_validate_sign_in));
        return activity;
    }

    @Test
    public void theSeedUserSignsInKeepsTheTokenAndOpensTheMainScreen() throws Exception {
        SignInActivity activity = signIn("demo@example.com", "demo-password");
        await(5000, activity::isFinishing);

        assertTrue(ServiceLocator.getAuthService().isLoggedIn());
        assertEquals("demo@example.com", ((User) ServiceLocator.currentScreen).email);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessageAndStaysSignedOut() throws Exception {
        SignInActivity activity = signIn("demo@example.com", "wrong-password");
        await(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);

        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Wrong e-mail or password", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertFalse(ServiceLocator.getAuthService().isLoggedIn());
        assertNull(ServiceLocator.currentScreen);
        assertFalse(activity.isFinishing());
    }
}
