package io.ralbetia.padamvx.wallet;

import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import app.session.ServiceLocator;

import com.stripe.android.Stripe;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import servers.ServerConfig;

/** The wallet tests' session: the backend stand-in, reset, with payments declined, and the seed user signed in through the sign-in form. */
public final class WalletSession {
    public static BackendStandIn backend;

    public static void signIn() throws Exception {
        if (backend == null) {
            backend = new BackendStandIn();
        }
        post("/stub/reset");
        Stripe.setTestOutcome(false);
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("demo-password");
        tap(signIn.findViewById(R.id.btn_validate_sign_in));
        await(signIn::isFinishing);
        assertTrue(ServiceLocator.getAuthService().isLoggedIn());
    }

    /** The seed user, signed in from the launcher, on the drawer's wallet. */
    public static MainActivity openWallet() throws Exception {
        if (backend == null) {
            backend = new BackendStandIn();
        }
        post("/stub/reset");
        Stripe.setTestOutcome(false);
        MainActivity main = Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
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

    /** Runs the main looper, its clock going on as time passes (screens are laid out), until the condition holds (at most 30 s). */
    public static void await(BooleanSupplier until) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!until.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url + path).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }
}
