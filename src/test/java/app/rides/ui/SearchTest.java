package app.rides.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.api.PropositionRepository;
import app.api.PropositionSet;
import app.api.ZonesLoader;
import app.model.Booking;
import app.model.Passenger;
import app.model.Place;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.ServerConfig;

/** The ride search of the home screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    static void await(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The home screen, its stops loaded; the search state holds the two stops, the date and one traveller. */
    static MainActivity homeWithSearch(String from, String to, Date date) throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        await(2000);
        PropositionRepository search = ServiceLocator.getReadinessCheck();
        for (Object stop : ((ZonesLoader) ServiceLocator.scannerDelegate.getValue()).zones) {
            if (((Place) stop).name.equals(from)) search.searchData.departure = (Place) stop;
            if (((Place) stop).name.equals(to)) search.searchData.destination = (Place) stop;
        }
        search.searchData.dates = new ArrayList<>(Arrays.asList(date));
        search.searchData.passengers.add(new Passenger(-1, -1, "", "", 15));
        search.updateState();
        await(500);
        return home;
    }

    static Date inDays(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, days);
        date.set(Calendar.HOUR_OF_DAY, 10);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTime();
    }

    @Test
    public void aSearchFromTheHomeScreenListsTheRidesFoundBetweenItsStops() throws Exception {
        Date date = inDays(1);
        MainActivity home = homeWithSearch("Station", "Hospital", date);
        home.findViewById(R.id.fl_search).performClick();
        await(3000);
        PropositionSet found = ServiceLocator.getReadinessCheck().searchData.getResults().get(0);
        assertEquals(date, found.date);
        List rides = found.rtPropositions;
        assertFalse(rides.isEmpty());
        for (Object ride : rides) {
            assertEquals("Station", ((Booking) ride).pickupLocation.name);
            assertEquals("Hospital", ((Booking) ride).dropoffLocation.name);
            assertFalse(((Booking) ride).departureTime.before(date));
        }
    }
}
