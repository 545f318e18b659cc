package io.ralbetia.padamvx;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;
import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import org.robolectric.shadows.ShadowDialog;

/**
 * The seed user signed in, and a ride from Station to University booked as a user books it: the
 * home's search, its first on-demand ride, paid with credits on the payment screen.
 */
public final class BookedRide {
    private BookedRide() {
    }

    /** The home after booking the first ride found around date; the upcoming ride screen the payment opened is left unbuilt. */
    public static MainActivity book(Date date) throws Exception {
        MainActivity main = SearchedHome.homeWithResults("Station", "University", date);
        payTheFirstRideWithCredits(main);
        return main;
    }

    /** The payment screen of the first on-demand ride of the results, opened by its book button, once loaded. */
    public static VelbeBexActivity paymentOfTheFirstRide(MainActivity main) throws Exception {
        tap(Launcher.withText(main.findViewById(R.id.block_actions), "Book"));
        return loaded(Launcher.next(main, VelbeBexActivity.class));
    }

    /** The payment screen once its payment modes show, no loader over them. */
    public static VelbeBexActivity loaded(VelbeBexActivity payment) throws Exception {
        await(() -> ((ViewGroup) payment.findViewById(R.id.block_choose_payment_mode)).getChildCount() > 0
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        return payment;
    }

    /** Books the first on-demand ride of the results, paid with credits on the payment screen; that screen, once it opened the next. */
    public static VelbeBexActivity payTheFirstRideWithCredits(MainActivity main) throws Exception {
        VelbeBexActivity payment = paymentOfTheFirstRide(main);
        Launcher.click(payment.findViewById(R.id.block_choose_payment_mode), "Credits");
        return payWithCredits(payment);
    }

    /** On the payment screen, its credits mode chosen, the pay button tapped; that screen, once it opened the next. */
    public static VelbeBexActivity payWithCredits(VelbeBexActivity payment) throws Exception {
        // The pay button names the credits the ride takes, in whole credits.
        String pay = ((TextView) payment.findViewById(R.id.btn_pay)).getText().toString();
        assertTrue(pay, pay.matches("Pay \\d+ credits"));
        tap(payment.findViewById(R.id.btn_pay));
        await(() -> shadowOf(payment).peekNextStartedActivity() != null);
        return payment;
    }

    /** The luggage sheet a ride just booked opens with, closed by a tap beside it. */
    public static void closeTheLuggageSheet() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.touch_outside));
    }

    /** From the drawer's bookings, the first upcoming ride tapped: its screen. */
    public static UpcomingRideActivity openUpcoming(MainActivity main) throws Exception {
        tap(SearchedHome.upcomingBookings(main).getChildAt(0));
        return Launcher.next(main, UpcomingRideActivity.class);
    }

    public static void post(BackendStandIn backend, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url + path).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }
}
