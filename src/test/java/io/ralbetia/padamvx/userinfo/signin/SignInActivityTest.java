package io.ralbetia.padamvx.userinfo.signin;

import static io.ralbetia.padamvx.Launcher.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.model.User;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void theSeedUserSignsInKeepsTheTokenAndOpensTheMainScreen() throws Exception {
        SignInActivity activity = Launcher.sendSignIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
        await(activity::isFinishing);

        assertTrue(ServiceLocator.getAuthService().isLoggedIn());
        assertEquals("demo@example.com", ((User) ServiceLocator.currentScreen).email);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessageAndStaysSignedOut() throws Exception {
        SignInActivity activity = Launcher.sendSignIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "wrong-password");
        await(() -> Launcher.alert() != null);
        assertEquals("Wrong e-mail or password", Launcher.alert());
        assertFalse(ServiceLocator.getAuthService().isLoggedIn());
        assertNull(ServiceLocator.currentScreen);
        assertFalse(activity.isFinishing());
    }
}
