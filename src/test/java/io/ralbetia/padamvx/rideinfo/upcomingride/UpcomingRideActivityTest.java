package io.ralbetia.padamvx.rideinfo.upcomingride;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;

import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.SearchedHome;
import io.ralbetia.padamvx.wallet.WalletSession;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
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
        assertTrue(shown, shown.contains(time(json, "proposed_pickup_time") + "|"));
        assertTrue(shown, shown.contains(time(json, json.isNull("estimated_dropoff_time") ? "proposed_dropoff_time" : "estimated_dropoff_time") + "|"));
        assertTrue(shown, shown.contains("AB-123-CD"));
        // The territory has ticket offers (its settings' ticket_offers), so the buy-tickets action shows.
        assertTrue(ride.findViewById(io.ralbetia.padamvx.R.id.btn_buy_tickets).isShown());
        // The live answer (get-current-reservation-infos) rebuilds the driver block: model and plate on their own lines.
        View driverBlock = ride.findViewById(io.ralbetia.padamvx.R.id.block_driver_text_info);
        await(() -> ("|" + texts(driverBlock)).contains("|Shuttle|AB-123-CD|"));
        assertTrue(texts(driverBlock), ("|" + texts(driverBlock)).contains("|Shuttle|AB-123-CD|"));
    }
}
