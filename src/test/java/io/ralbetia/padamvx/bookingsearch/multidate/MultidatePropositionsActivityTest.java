package io.ralbetia.padamvx.bookingsearch.multidate;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static io.ralbetia.padamvx.SearchedHome.homeWithResults;
import static io.ralbetia.padamvx.SearchedHome.inDays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SearchedHome;
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;
import io.ralbetia.padamvx.wallet.WalletSession;
import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MultidatePropositionsActivityTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    @Test
    public void aSearchOnTwoDatesListsARideForEachDateAndBookingThemBooksBoth() throws Exception {
        MainActivity main = homeWithResults("Station", "University", inDays(1), inDays(2));
        // Two dates were searched, so two rows are expected.
        MultidatePropositionsActivity dates = datesFound(main, 2);
        // The day tapped before the multi-date switch was turned on is one of them.
        String shown = Launcher.texts(dates.findViewById(R.id.recycler_multidate_propositions));
        // The row is matched by the date's full format, which includes the weekday, day, month and
        // year.
        assertTrue(shown, shown.contains(DateFormat.getDateInstance(DateFormat.FULL).format(inDays(1))));
        MainActivity rides = pay(paymentInCredits(dates));
        assertBooked(rides, 2);
        // Every date booked: no banner.
        assertFalse(Launcher.texts(rides.getWindow().getDecorView()), unbookedBanner(rides).isShown());
    }

    @Test
    public void aDateWithNoRideSaysSoAndTheOtherIsBookedWhileMyRidesListsItAsNotBooked() throws Exception {
        ActivityController<MainActivity> home = SearchedHome.home();
        // The stand-in's clock ten days back: its last bookable day is in four days.
        BookedRide.post(WalletSession.backend, "/stub/clock/-864000");
        SearchedHome.choosePlaces(home, "Station", "University");
        // The fifth day lies past the last bookable day, so that date has no ride.
        SearchedHome.chooseDates(home, inDays(1), inDays(5));
        MainActivity main = home.get();
        tap(main.findViewById(R.id.fl_search));
        // The results must be shown before datesFound taps their Book button.
        await(() -> withText(main.findViewById(R.id.block_actions), "Book") != null);
        MultidatePropositionsActivity dates = datesFound(main, 2);
        View noRide = withText(dates.findViewById(R.id.recycler_multidate_propositions), "No ride is available on this date.");
        // The screen's texts are the failure message.
        assertTrue(Launcher.texts(dates.getWindow().getDecorView()), noRide != null && noRide.isShown());
        MainActivity rides = pay(paymentInCredits(dates));
        // Only the date that had a ride gets booked.
        assertBooked(rides, 1);
        // The banner names only the fifth day, the date with no ride.
        assertEquals(bannerOf(inDays(5)), Launcher.texts(unbookedBanner(rides)));
    }

    @Test
    public void aDateRefusedAtPaymentIsListedInMyRidesWhileTheOtherIsBooked() throws Exception {
        MainActivity main = homeWithResults("Station", "University", inDays(1), inDays(3));
        // The payment screen is loaded before the clock moves, so the ride is offered and is
        // refused only when it is validated.
        VelbeBexActivity payment = paymentInCredits(datesFound(main, 2));
        // Tomorrow's ride leaves while the customer pays: its validation is refused.
        BookedRide.post(WalletSession.backend, "/stub/clock/172800");
        MainActivity rides = pay(payment);
        assertBooked(rides, 1);
        // The banner names the next day, whose validation was refused.
        assertEquals(bannerOf(inDays(1)), Launcher.texts(unbookedBanner(rides)));
    }

    /** The multi-date screen the results' book button opens, once it lists count dates. */
    static MultidatePropositionsActivity datesFound(MainActivity main, int count) throws Exception {
        tap(withText(main.findViewById(R.id.block_actions), "Book"));
        MultidatePropositionsActivity dates = Launcher.next(main, MultidatePropositionsActivity.class);
        RecyclerView rows = dates.findViewById(R.id.recycler_multidate_propositions);
        // The test waits for the rows and then asserts, so a timeout still reports the actual
        // count.
        await(() -> rows.getChildCount() == count);
        assertEquals(count, rows.getChildCount());
        return dates;
    }

    /** The dates' book button, then on the payment screen credits chosen: that screen. */
    static VelbeBexActivity paymentInCredits(MultidatePropositionsActivity dates) throws Exception {
        tap(dates.findViewById(R.id.btn_multidate_book));
        VelbeBexActivity payment = BookedRide.loaded(Launcher.next(dates, VelbeBexActivity.class));
        // Chooses the entry reading "Credits" inside the payment-mode block.
        Launcher.click(payment.findViewById(R.id.block_choose_payment_mode), "Credits");
        return payment;
    }

    /** The payment screen's pay button: My rides, which the payment opens. */
    static MainActivity pay(VelbeBexActivity payment) throws Exception {
        // The screen payWithCredits returns is the one from which My rides is expected to start.
        MainActivity rides = Launcher.next(BookedRide.payWithCredits(payment), MainActivity.class);
        assertEquals("My rides", rides.getTitle().toString());
        await(() -> rides.findViewById(R.id.recycler_upcoming_bookings) != null);
        return rides;
    }

    /** Waits for My rides' upcoming list to hold count bookings (it may lay out fewer than it holds). */
    static void assertBooked(MainActivity rides, int count) throws Exception {
        RecyclerView upcoming = rides.findViewById(R.id.recycler_upcoming_bookings);
        // The test checks the adapter for null first, since the list may not have one when waiting
        // starts.
        await(() -> upcoming.getAdapter() != null && upcoming.getAdapter().getItemCount() == count);
        assertEquals(count, upcoming.getAdapter().getItemCount());
    }

    /** My rides' banner of the dates not booked. */
    static View unbookedBanner(MainActivity rides) {
        // The fragment currently in fragment_container holds My rides. requireView throws if that
        // fragment has no view.
        View section = rides.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        return Launcher.findFirst(section, PUIToolTipInformation.class);
    }

    static String bannerOf(Date date) {
        // Gives the text Launcher.texts is expected to return for the banner: the header, then one
        // line per date in "EEEE d MMMM" form (weekday, day, month), ending with "|".
        return "These dates could not be booked:\n- " + new SimpleDateFormat("EEEE d MMMM").format(date) + "|";
    }
}
