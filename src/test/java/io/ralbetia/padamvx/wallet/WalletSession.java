package io.ralbetia.padamvx.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.session.ServiceLocator;

import com.stripe.android.Stripe;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;

/** The wallet tests' session: the backend stand-in, reset, with payments declined, and the seed user signed in from the launcher. */
public final class WalletSession {
    public static BackendStandIn backend;

    /** The stand-in reset, payments declined, and the app started from the launcher, no one signed in: the home. */
    public static MainActivity start() throws Exception {
        if (backend == null) {
            backend = new BackendStandIn();
        }
        post("/stub/reset");
        Stripe.setTestOutcome(false);
        return Launcher.start(backend, MainActivity.class);
    }

    /** The stand-in reset, payments declined, and the seed user signed in from the launcher: the home. */
    public static MainActivity signIn() throws Exception {
        MainActivity main = Launcher.signIn(start(), "demo@example.com", "demo-password");
        assertTrue(ServiceLocator.getAuthService().isLoggedIn());
        return main;
    }

    /** The seed user, signed in from the launcher, on the drawer's wallet. */
    public static MainActivity openWallet() throws Exception {
        MainActivity main = signIn();
        Launcher.drawer(main, "Wallet");
        return main;
    }

    /** Card payments approved by both the Stripe stand-in and the backend's. */
    public static void approvePayments() throws Exception {
        post("/stub/payments/approve");
        Stripe.setTestOutcome(true);
    }

    public static void stop() {
        backend.close();
        backend = null;
    }

    static void post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url + path).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }
}
