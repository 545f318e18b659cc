/*
 * Books a ride whose fare is zero. The search runs through SearchedHome, then the Book button
 * opens FreeRideActivity instead of the payment screen. That activity finishes on its own, and the
 * next screen is My rides listing the one new booking.
 */
package io.ralbetia.padamvx.bookingvalidation;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static io.ralbetia.padamvx.SearchedHome.homeWithResults;
import static io.ralbetia.padamvx.SearchedHome.inDays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.wallet.WalletSession;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreeRideActivityTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    @Test
    public void aRideThatCostsNothingIsBookedWithoutThePaymentScreen() throws Exception {
        // Town hall to Hospital is a fare-free ride in the stand-in's seed.
        MainActivity main = homeWithResults("Town hall", "Hospital", inDays(1));
        tap(withText(main.findViewById(R.id.block_actions), "Book"));
        FreeRideActivity free = Launcher.next(main, FreeRideActivity.class);
        // Waiting for the screen to finish means the booking is done before My rides is looked
        // for.
        await(free::isFinishing);
        // The booking made, the app shows My rides.
        MainActivity rides = Launcher.next(free, MainActivity.class);
        assertEquals("My rides", rides.getTitle().toString());
        // Waits for both the list and a first laid-out row, since the bookings arrive after the
        // screen opens.
        await(() -> rides.findViewById(R.id.recycler_upcoming_bookings) != null
                && ((RecyclerView) rides.findViewById(R.id.recycler_upcoming_bookings)).getChildCount() > 0);
        RecyclerView upcoming = rides.findViewById(R.id.recycler_upcoming_bookings);
        // Exactly one row is expected, so any earlier booking would fail the test.
        assertEquals(1, upcoming.getChildCount());
        assertNotNull(withText(upcoming, "Town hall → Hospital"));
    }
}
