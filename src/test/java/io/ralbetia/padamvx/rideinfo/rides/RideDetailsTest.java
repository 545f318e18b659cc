/*
 * Rates a finished ride from its details screen and reads the rating back from the backend. A ride
 * is booked, the backend's clock is moved on, and the app is started again from its splash screen.
 * The ride is then opened from the past tab of My rides, a driver mark and a note are given, and a
 * toast confirms the send. Finally the past bookings are fetched through the app's own API client
 * to check the saved mark and comment.
 */
package io.ralbetia.padamvx.rideinfo.rides;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;
import app.ridedetails.RideMapFragment;
import app.session.ServiceLocator;

import com.google.android.material.tabs.TabLayout;

import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SearchedHome;
import io.ralbetia.padamvx.SplashActivity;
import io.ralbetia.padamvx.wallet.WalletSession;

import java.util.HashMap;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A past ride opened from the bookings history, rated on its details screen. */
@RunWith(RobolectricTestRunner.class)
public class RideDetailsTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    @Test
    public void aPastRideRatedOnItsDetailsScreenKeepsTheMarksAndTheNote() throws Exception {
        BookedRide.book(SearchedHome.inDays(1));
        // Two days on, the ride is over: the app started again, its bookings' past tab.
        BookedRide.post(WalletSession.backend, "/stub/clock/172800");
        // Started from the splash screen, so the app loads its bookings again after the clock
        // move.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Launcher.next(splash, MainActivity.class);
        Launcher.drawer(main, "My rides");
        await(() -> main.findViewById(R.id.recycler_upcoming_bookings) != null);
        TabLayout tabs = Launcher.findFirst(main.findViewById(R.id.fragment_container), TabLayout.class);
        // Tab 1 is the past tab; its list is only looked up after the tab is chosen, hence the
        // null check inside the wait.
        tap(tabs.getTabAt(1).view);
        await(() -> main.findViewById(R.id.recycler_past_bookings) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_past_bookings)).getChildCount() > 0);
        // withText finds the row holding the details label and the tap opens that booking's
        // details screen.
        tap(withText(main.findViewById(R.id.recycler_past_bookings), main.getString(R.string.view_details)));
        RideDetailsActivity details = Launcher.next(main, RideDetailsActivity.class);
        await(() -> details.getSupportFragmentManager().findFragmentById(R.id.ll_fragment) != null);
        RideMapFragment ride = (RideMapFragment) details.getSupportFragmentManager().findFragmentById(R.id.ll_fragment);
        // The rating dialog object exists only once the fragment has its ride; the mark is then
        // set on it directly, without touching the stars.
        await(() -> ride.getRateRideDialog() != null);
        // The rate button looks disabled until a mark is given.
        View rate = ride.getView().findViewById(R.id.icon_view);
        // getCreatedFromResId tells which drawable the background was built from: the disabled
        // selector before any mark, the enabled one right after a 4-star driver mark.
        assertEquals(R.drawable.selector_action_button_disabled, shadowOf(rate.getBackground()).getCreatedFromResId());
        ride.getRateRideDialog().driverBar.setRating(4f);
        assertEquals(R.drawable.selector_action_button, shadowOf(rate.getBackground()).getCreatedFromResId());
        EditText note = ride.getView().findViewById(R.id.et_input_field);
        tap(note);
        note.setText("Kind driver");
        tap(ride.getView().findViewById(R.id.icon_view));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(details.getString(R.string.comment_sent), ShadowToast.getTextOfLatestToast());

        // A one-element array holds the answer because the callback lambda cannot assign a local;
        // the error callback leaves it null.
        JSONObject[] past = new JSONObject[1];
        HashMap<String, Object> page = new HashMap<>();
        page.put("limit", 10);
        page.put("offset", 1);
        BackendApi.sendRequest(ServiceLocator.getApi(), HttpMethod.GET, "get-customer-past-bookings", null, page, false,
                answer -> past[0] = (JSONObject) answer, (message, code, body) -> Unit.INSTANCE);
        await(() -> past[0] != null);
        // The first booking of the answered page carries the rating given above.
        JSONObject rating = past[0].getJSONArray("bookings").getJSONObject(0).getJSONObject("rating");
        assertEquals(4, rating.getInt("driver_rating"));
        assertEquals("Kind driver", rating.getString("comment"));
    }
}
