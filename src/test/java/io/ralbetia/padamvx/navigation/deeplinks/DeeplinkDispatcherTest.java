package io.ralbetia.padamvx.navigation.deeplinks;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.api.RideSearchData;
import app.api.RideState;
import app.session.ServiceLocator;

import http.HttpClient;

import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SearchedHome;
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerProfileActivity;
import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;
import io.ralbetia.padamvx.wallet.WalletSession;

import java.util.Date;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** exampleapp:// links opened from outside the app, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkDispatcherTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    /** The link as the system hands it on: a VIEW intent resolved through the app's manifest; the screen that takes it. */
    static DeeplinkDispatcher open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        String handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name;
        assertEquals(DeeplinkDispatcher.class.getName(), handler);
        view.setClassName(RuntimeEnvironment.getApplication(), handler);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened before the link
        }
        return Robolectric.buildActivity(DeeplinkDispatcher.class, view).setup().get();
    }

    @Test
    public void aSearchLinkOpensTheHomeWithItsPlacesTimeAndTravellers() throws Exception {
        // Signed in, with one passenger saved (the stand-in's seed): the third traveller is not known by name.
        WalletSession.signIn();
        HttpClient.servicesBaseUrl = WalletSession.backend.url;
        Date tomorrow = SearchedHome.inDays(1);
        MainActivity home = Launcher.next(open("exampleapp://search?departure_address=1%20Station%20square&destination_address=10%20Health%20avenue"
                + "&requested_departure_time=" + tomorrow.toInstant() + "&passengers_number=3"), MainActivity.class);
        // The home shows the search made (the form's state), with the link's three travellers.
        await(() -> ServiceLocator.getReadinessCheck().state == RideState.PARAMETERS_SET && home.findViewById(R.id.fl_search).isShown());
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_search_status)).getText().toString());
        // The passengers screen marks the customer's row, the saved passenger's and the third traveller's; a tap leaves the
        // customer's, a second chooses it again.
        tap(home.findViewById(R.id.tv_search_status));
        PassengerProfileActivity passengers = Launcher.next(home, PassengerProfileActivity.class);
        await(() -> withText(passengers.passengerList, "Sam Demo") != null);
        assertTrue(checked(passengers, "Dana Demo (me)"));
        assertTrue(checked(passengers, "Sam Demo"));
        assertTrue(checked(passengers, "Passenger (all ages)"));
        tap((View) withText(passengers.passengerList, "Dana Demo (me)").getParent().getParent());
        assertFalse(checked(passengers, "Dana Demo (me)"));
        tap((View) withText(passengers.passengerList, "Dana Demo (me)").getParent().getParent());
        tap(withText(passengers.getWindow().getDecorView(), "Validate"));
        Launcher.backTo(home);
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_search_status)).getText().toString());

        RideSearchData search = ServiceLocator.getReadinessCheck().searchData;
        assertEquals(48.103, search.departure.getCoordinates().latitude, 1e-9);
        assertEquals(-1.672, search.departure.getCoordinates().longitude, 1e-9);
        assertEquals(48.119, search.destination.getCoordinates().latitude, 1e-9);
        assertEquals("10 Health avenue", search.destination.getTitle());
        assertEquals(tomorrow, search.dates.get(0));
        // The rides found are priced for three seats (2.34 each).
        tap(home.findViewById(R.id.fl_search));
        await(() -> withText(home.findViewById(R.id.block_actions), "Book") != null);
        assertNotNull(withText(home.findViewById(R.id.block_actions), "Book · 7.02"));
    }

    /** Whether the check box of the passengers screen's row showing name is checked. */
    static boolean checked(PassengerProfileActivity passengers, String name) {
        return Launcher.findFirst((View) withText(passengers.passengerList, name).getParent().getParent(), CheckBox.class).isChecked();
    }

    @Test
    public void aBookingLinkOpensTheCustomersBooking() throws Exception {
        int booked = BookedRide.openUpcoming(BookedRide.book(SearchedHome.inDays(1))).mBooking.id;
        UpcomingRideActivity ride = Launcher.next(open("exampleapp://booking?booking_id=" + booked), UpcomingRideActivity.class);
        assertEquals(booked, ride.mBooking.id);
    }
}
