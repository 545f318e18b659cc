package io.ralbetia.padamvx.marketing;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in customer's marketing event (the stand-in's seed has one), shown once on the home. */
@RunWith(RobolectricTestRunner.class)
public class MarketingEventActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    static MainActivity signedInHome() throws Exception {
        return Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
    }

    @Test
    public void theHomeShowsTheCustomersEventOnceAndATapOpensItsScreen() throws Exception {
        MainActivity main = signedInHome();
        View banner = main.findViewById(R.id.view_banner);
        await(banner::isShown);
        assertNotNull(withText(banner, "Ride together this summer"));
        tap(banner);
        assertFalse(banner.isShown());
        MarketingEventActivity event = Launcher.next(main, MarketingEventActivity.class);
        assertNotNull(withText(event.getWindow().getDecorView(), "Book a shared ride to the beach every Saturday."));

        // Shown once: the home opened again asks for the events again but shows none, once the stand-in has answered it and the app has run that answer.
        long once = backend.served("get-customer-marketing-events");
        MainActivity again = signedInHome();
        // The app's request threads ("api-client") hand each answer to the main thread before they wait for the next request.
        await(() -> backend.served("get-customer-marketing-events") == 2 * once && Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().equals("api-client") && thread.getState() == Thread.State.RUNNABLE));
        assertFalse(again.findViewById(R.id.view_banner).isShown());
    }
}
