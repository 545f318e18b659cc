/*
 * Signs the seed user in from a fresh MainActivity against a BackendStandIn shared by both tests.
 * A right password stores the session in ServiceLocator, finishes the sign-in screen and opens the
 * main screen, whose drawer shows the balance. A wrong one shows the backend's message and leaves
 * the session empty.
 */
package io.ralbetia.padamvx.userinfo.signin;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model.User;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;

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
    public void theSeedUserSignsInKeepsTheTokenAndOpensTheMainScreenWithTheBalance() throws Exception {
        SignInActivity activity = Launcher.sendSignIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
        MainActivity main = Launcher.next(activity, MainActivity.class);

        assertTrue(ServiceLocator.getAuthService().isLoggedIn());
        // currentCustomer is read statically and cast to User. It stays null while signed out, as
        // the second test asserts.
        assertEquals("demo@example.com", ((User) ServiceLocator.currentCustomer).email);
        assertTrue(activity.isFinishing());
        // The drawer shows the customer's balance, loaded as on a signed-in start.
        Launcher.openDrawer(main);
        // The balance label fills in only after a load, so the test polls for it before asserting.
        // 20.00 is the seed user's balance on the backend.
        await(() -> withText(main.findViewById(R.id.block_menu_list), "Wallet (20.00)") != null);
        assertNotNull(withText(main.findViewById(R.id.block_menu_list), "Wallet (20.00)"));
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessageAndStaysSignedOut() throws Exception {
        SignInActivity activity = Launcher.sendSignIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "wrong-password");
        // The alert comes only once the backend answers, so its text is read after the wait.
        await(() -> Launcher.alert() != null);
        assertEquals("Wrong e-mail or password", Launcher.alert());
        // The failed attempt must keep nothing: no logged-in state and no customer.
        assertFalse(ServiceLocator.getAuthService().isLoggedIn());
        assertNull(ServiceLocator.currentCustomer);
        assertFalse(activity.isFinishing());
    }
}
