/*
 * Opens booked rides on the upcoming ride screen and checks what it shows against the backend's
 * booking data. The first test compares the pickup and drop-off times, written as time writes
 * them, and the vehicle's model and plate with the screen's texts. The second books another rider
 * on the same shuttle through direct API calls, then shows and hides the intermediate stops that
 * booking adds. Both start from a booked ride and share the wallet session's backend, which is
 * stopped after the class.
 */
package io.ralbetia.padamvx.rideinfo.upcomingride;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SearchedHome;
import io.ralbetia.padamvx.wallet.WalletSession;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpcomingRideActivityTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    /** The stand-in's time as the screen writes it (HH:mm, local time). */
    static String time(JSONObject booking, String key) throws Exception {
        // The value carries its own offset; OffsetDateTime turns it into an instant, which is then
        // formatted in the JVM's default time zone, so 07:30+00:00 on a JVM at UTC+2 is written "≈
        // 09:30".
        Date at = Date.from(OffsetDateTime.parse(booking.getString(key)).toInstant());
        return "\u2248 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(at);
    }

    @Test
    public void theFollowedRideShowsItsPickupAndDropoffTimesAndItsVehicle() throws Exception {
        UpcomingRideActivity ride = BookedRide.openUpcoming(BookedRide.book(SearchedHome.inDays(2)));
        View root = ride.getWindow().getDecorView();
        await(() -> texts(root).contains("AB-123-CD"));
        String shown = texts(root);
        JSONObject json = ride.mBooking.json;
        // The trailing | ties the time to the end of a whole text, so a longer text starting with
        // the same time does not match.
        assertTrue(shown, shown.contains(time(json, "proposed_pickup_time") + "|"));
        // The estimated drop-off is preferred; the proposed one is used when the booking's
        // estimate is null.
        assertTrue(shown, shown.contains(time(json, json.isNull("estimated_dropoff_time") ? "proposed_dropoff_time" : "estimated_dropoff_time") + "|"));
        assertTrue(shown, shown.contains("AB-123-CD"));
        // The territory has ticket offers (its settings' ticket_offers), so the buy-tickets action shows.
        assertTrue(ride.findViewById(io.ralbetia.padamvx.R.id.btn_buy_tickets).isShown());
        // The live answer (get-current-reservation-infos) rebuilds the driver block: model and plate on their own lines.
        View driverBlock = ride.findViewById(io.ralbetia.padamvx.R.id.block_driver_text_info);
        // The leading | makes the model start a text of its own, so model and plate must be
        // neighbouring texts in that order.
        await(() -> ("|" + texts(driverBlock)).contains("|Shuttle|AB-123-CD|"));
        assertTrue(texts(driverBlock), ("|" + texts(driverBlock)).contains("|Shuttle|AB-123-CD|"));
    }

    @Test
    public void theStopsMadeForAnotherRiderShowAndHideFromTheirButton() throws Exception {
        Date date = SearchedHome.inDays(2);
        MainActivity main = SearchedHome.homeWithResults("Station", "University", date);
        // Sam, another rider, takes the same shuttle two minutes later for a free ride from Town hall to Hospital.
        String token = api("signin", null, new JSONObject().put("email", "sam@example.com").put("password", "sam-password")).getString("token");
        JSONObject found = api("get-rides-multinode", token, new JSONObject().put("departure_position_node_id", 102)
                .put("destination_position_node_id", 103).put("datetime", OffsetDateTime.ofInstant(date.toInstant().plusSeconds(120), ZoneId.systemDefault()).toString()));
        // The first proposal found is booked, paired with the search's reservation history id and
        // paid FREE.
        api("validate-booking", token, new JSONObject().put("selected_ride_proposal_id", found.getJSONArray("propositions").getJSONObject(0).get("id"))
                .put("reservation_history_id", found.get("reservation_history_id")).put("payment", "FREE"));

        // The ride booked then opens with its sheet expanded.
        UpcomingRideActivity ride = Launcher.next(BookedRide.payTheFirstRideWithCredits(main), UpcomingRideActivity.class);
        BookedRide.closeTheLuggageSheet();
        TextView stops = ride.findViewById(R.id.btn_intermediate_stops);
        RecyclerView list = ride.findViewById(R.id.list_upcoming_two);
        // Before the tap the button must carry the show text, and the list stays hidden.
        await(() -> stops.isShown() && stops.getText().toString().equals(ride.getString(R.string.action_show_intermediate_stops)));
        assertFalse(list.isShown());
        tap(stops);
        // Two rows, the other rider's pickup and drop-off stops, in that order.
        await(() -> list.isShown() && list.getChildCount() == 2);
        assertEquals("Town hall|Hospital|", texts(list));
        assertEquals(ride.getString(R.string.action_hide_intermediate_stops), stops.getText().toString());
        // The ride's directions keep their own button.
        assertEquals(ride.getString(R.string.action_directions), ((TextView) ride.findViewById(R.id.btn_upcoming_secondary)).getText().toString());
        // A second tap hides the list again and brings back the show text.
        tap(stops);
        assertFalse(list.isShown());
        assertEquals(ride.getString(R.string.action_show_intermediate_stops), stops.getText().toString());
    }

    /** Another rider's call to the stand-in's API, with a JSON body: its answer. */
    static JSONObject api(String function, String token, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(WalletSession.backend.url + "/api/" + function).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The header is only sent when a token is given; the signin call passes null.
        if (token != null) c.setRequestProperty("Authorization", "Token " + token);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // The body is parsed as UTF-8 JSON; an error status makes getInputStream throw an
        // IOException, so a failed call fails the test right here.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
