package io.ralbetia.padamvx.payment.velbebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.api.ApiClientHolder;
import app.api.PropositionRepository;
import app.api.RideSearchData;
import app.api.RideState;
import app.api.TokenSubmitLambda;
import app.api.ZonesLoader;
import app.model.Place;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SplashActivity;
import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import ui.navigation.Navigator;

import servers.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {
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
    public void signIn() throws Exception {
        post("/stub/reset");
        // A new start of the app: no search made yet.
        ServiceLocator.getReadinessCheck().searchData = new RideSearchData();
        ServiceLocator.getReadinessCheck().state = RideState.INITIAL;
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        ApiClientHolder auth = ServiceLocator.getAuthService();
        boolean[] done = new boolean[1];
        ServiceLocator.getApi().signIn(auth.userType, "demo@example.com", "demo-password",
                new TokenSubmitLambda(auth, new Done(done), new Done(done), 0), new Done(done));
        await(() -> done[0]);
        assertTrue(auth.isLoggedIn());
    }

    @Test
    public void aRidePaidWithCreditsOnThePaymentScreenIsBookedAndShownAsUpcoming() throws Exception {
        MainActivity main = homeWithResults();
        Intent next = payTheFirstRideWithCredits(main);
        assertEquals(UpcomingRideActivity.class.getName(), next.getComponent().getClassName());
        UpcomingRideActivity ride = Robolectric.buildActivity(UpcomingRideActivity.class, next).setup().get();
        await(() -> withText(ride.getWindow().getDecorView(), "1 Station square") != null);
        assertNotNull(withText(ride.getWindow().getDecorView(), "5 Campus road"));
        RecyclerView upcoming = upcomingBookings(main);
        assertEquals(1, upcoming.getChildCount());
        assertNotNull(withText(upcoming, "Station → University"));
    }

    @Test
    public void aBookingCancelledWithAReasonMovesToTheCancelledList() throws Exception {
        MainActivity main = homeWithResults();
        payTheFirstRideWithCredits(main);
        RecyclerView upcoming = upcomingBookings(main);
        upcoming.getChildAt(0).performClick();
        UpcomingRideActivity ride = Robolectric.buildActivity(UpcomingRideActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> withText(ride.getWindow().getDecorView(), "Cancel booking") != null);
        withText(ride.getWindow().getDecorView(), "Cancel booking").performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner reasons = findFirst(form.getWindow().getDecorView(), Spinner.class);
        reasons.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(ride::isFinishing);
        assertTrue(ride.isFinishing());
        TabLayout tabs = findFirst(main.findViewById(R.id.fragment_container), TabLayout.class);
        tabs.getTabAt(2).select();
        await(() -> main.findViewById(R.id.recycler_cancelled_bookings) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_cancelled_bookings)).getChildCount() > 0);
        RecyclerView cancelled = main.findViewById(R.id.recycler_cancelled_bookings);
        assertEquals(1, cancelled.getChildCount());
    }

    /** Signed in, the home screen with the results of a search from Station to University tomorrow at 10:00. */
    static MainActivity homeWithResults() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        PropositionRepository search = ServiceLocator.getReadinessCheck();
        await(() -> !((ZonesLoader) ServiceLocator.zonesLoaderDelegate.getValue()).zones.isEmpty());
        for (Object stop : ((ZonesLoader) ServiceLocator.zonesLoaderDelegate.getValue()).zones) {
            if (((Place) stop).name.equals("Station")) search.searchData.departure = (Place) stop;
            if (((Place) stop).name.equals("University")) search.searchData.destination = (Place) stop;
        }
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        search.searchData.dates = new ArrayList<>(List.of(tomorrow.getTime()));
        search.updateState();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.fl_search).performClick();
        await(() -> withText(main.findViewById(R.id.block_actions), "Book") != null);
        return main;
    }

    /** Books the first on-demand ride of the results, paid with credits on the payment screen; the screen it opens next. */
    static Intent payTheFirstRideWithCredits(MainActivity main) throws Exception {
        withText(main.findViewById(R.id.block_actions), "Book").performClick();
        VelbeBexActivity payment = Robolectric.buildActivity(VelbeBexActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View credits = withText(payment.findViewById(R.id.block_choose_payment_mode), "Credits");
        ((View) credits.getParent().getParent()).performClick();
        payment.findViewById(R.id.btn_pay).performClick();
        await(() -> shadowOf(payment).peekNextStartedActivity() != null);
        return shadowOf(payment).getNextStartedActivity();
    }

    /** The bookings screen's upcoming list, once loaded. */
    static RecyclerView upcomingBookings(MainActivity main) throws Exception {
        Navigator.openSection(main, "Menu_RIDES");
        await(() -> main.findViewById(R.id.recycler_upcoming_bookings) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_upcoming_bookings)).getChildCount() > 0);
        return main.findViewById(R.id.recycler_upcoming_bookings);
    }

    static <T extends View> T findFirst(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view under root whose text holds text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void await(java.util.function.BooleanSupplier until) throws InterruptedException {
        await(until, 10_000);
    }

    static void await(java.util.function.BooleanSupplier until, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!until.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url + path).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }

    /** Sign-in's callbacks: any answer ends the wait. */
    static final class Done extends Lambda implements Function1, Function3 {
        final boolean[] done;

        Done(boolean[] done) {
            super(1);
            this.done = done;
        }

        @Override
        public Object invoke(Object a) {
            done[0] = true;
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object a, Object b, Object c) {
            done[0] = true;
            return Unit.INSTANCE;
        }
    }
}
