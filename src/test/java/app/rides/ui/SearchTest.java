package app.rides.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.api.PropositionRepository;
import app.api.PropositionSet;
import app.api.ZonesLoader;
import app.model.Booking;
import app.model.Passenger;
import app.model.Place;
import app.session.ServiceLocator;
import app.session2.AppSession;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SplashActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

    /** The home screen, its stops loaded; the search state holds the two stops, the date and two travellers. */
    static MainActivity homeWithSearch(String from, String to, Date date) throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        await(2000);
        // Without intermodal search, a search of one date is one get-rides-multinode request.
        AppSession.currentTerritory.getJson().getJSONObject("booking").getJSONObject("intermodality").put("enabled", false);
        PropositionRepository search = ServiceLocator.getReadinessCheck();
        for (Object stop : ((ZonesLoader) ServiceLocator.zonesLoaderDelegate.getValue()).zones) {
            if (((Place) stop).name.equals(from)) search.searchData.departure = (Place) stop;
            if (((Place) stop).name.equals(to)) search.searchData.destination = (Place) stop;
        }
        search.searchData.dates = new ArrayList<>(Arrays.asList(date));
        search.searchData.passengers.add(new Passenger(-1, -1, "", "", 15));
        search.searchData.passengers.add(new Passenger(-1, -1, "", "", 15));
        search.refresh();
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
        // The stand-in kept the search the app sent: its travellers.
        String url = backend.url + "/api/get-search-request?search_request_id=" + found.state.searchRequest
                + "&customer_proposition_id=" + ((Booking) rides.get(0)).id;
        try (InputStream answer = new URL(url).openStream()) {
            JSONObject request = new JSONObject(new String(answer.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("search_request");
            assertEquals(2, request.getInt("passengers_number"));
        }
    }

    @Test
    public void withNoRideTheSearchFailsUnlessTheDateIsBeyondTheWaitingListHorizon() throws Exception {
        // No ride from a past date: the search fails with the stand-in's answer.
        MainActivity home = homeWithSearch("Station", "Market place", inDays(-1));
        home.findViewById(R.id.fl_search).performClick();
        await(3000);
        PropositionRepository search = ServiceLocator.getReadinessCheck();
        assertEquals(Integer.valueOf(705), search.searchData.getResults().get(0).limit);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog
                && ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("No ride is available")));
        // No ride three weeks ahead (past the booking window): the search is kept, empty, with its search request for the waiting list.
        ShadowDialog.reset();
        search.searchData.dates = new ArrayList<>(Arrays.asList(inDays(21)));
        search.refresh();
        await(500);
        home.findViewById(R.id.fl_search).performClick();
        await(3000);
        PropositionSet kept = search.searchData.getResults().get(0);
        assertEquals(null, kept.limit);
        assertTrue(kept.state.searchRequest > 0);
        assertTrue(kept.combinedPropositions().isEmpty());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof AlertDialog));
    }
}

