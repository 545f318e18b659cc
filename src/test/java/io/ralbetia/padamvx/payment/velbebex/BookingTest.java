/*
 * Books rides end to end against the backend held by the wallet session: a search with results on
 * the home, then the payment screen, then the upcoming ride screen or the My rides lists. Three
 * tests pay the first ride found, by credits, by card or by direct debit, and count the home's
 * upcoming bookings afterwards. The fourth cancels a booked ride through a confirmation dialog and
 * a reason form, then finds it under the cancelled tab. The session is stopped once after the
 * class.
 */
package io.ralbetia.padamvx.payment.velbebex;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static io.ralbetia.padamvx.SearchedHome.homeWithResults;
import static io.ralbetia.padamvx.SearchedHome.inDays;
import static io.ralbetia.padamvx.SearchedHome.upcomingBookings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;
import io.ralbetia.padamvx.wallet.WalletSession;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    @Test
    public void aRidePaidWithCreditsOnThePaymentScreenIsBookedAndShownAsUpcoming() throws Exception {
        MainActivity main = homeWithResults("Station", "University", inDays(1));
        VelbeBexActivity payment = BookedRide.payTheFirstRideWithCredits(main);
        // Peeked, not taken, so the started intent is still there for Launcher.next to open the
        // ride screen.
        assertEquals(UpcomingRideActivity.class.getName(), shadowOf(payment).peekNextStartedActivity().getComponent().getClassName());
        UpcomingRideActivity ride = Launcher.next(payment, UpcomingRideActivity.class);
        await(() -> withText(ride.getWindow().getDecorView(), "1 Station square") != null);
        assertNotNull(withText(ride.getWindow().getDecorView(), "5 Campus road"));
        BookedRide.closeTheLuggageSheet();
        // Back from the ride, the payment screen closed: the home.
        Launcher.back(ride);
        // The payment screen finished itself once the ride opened, which is why backTo then
        // reaches the home.
        assertTrue(payment.isFinishing());
        Launcher.backTo(main);
        RecyclerView upcoming = upcomingBookings(main);
        // Exactly one row, the ride just paid, titled by its search's two places.
        assertEquals(1, upcoming.getChildCount());
        assertNotNull(withText(upcoming, "Station → University"));
        // The drawer's wallet holds the 20 credits less the ride's 2.54; on to that section.
        Launcher.openDrawer(main);
        Launcher.click(main.findViewById(R.id.block_menu_list), "Wallet (17.46)");
        Launcher.awaitDrawerShut(main);
    }

    @Test
    public void aRidePaidByCardOnThePaymentScreenIsBooked() throws Exception {
        MainActivity main = homeWithResults("Station", "University", inDays(1));
        // Called before the payment screen opens, as in the direct-debit test; the credit payment
        // in the first test is made without it.
        WalletSession.approvePayments();
        VelbeBexActivity payment = BookedRide.paymentOfTheFirstRide(main);
        Launcher.click(payment.findViewById(R.id.block_choose_payment_mode), "Bank card");
        ((EditText) payment.findViewById(R.id.et_card_number)).setText("4242424242424242");
        EditText expiry = payment.findViewById(R.id.et_card_expiry);
        // A month typed as 1 then 3 keeps the 1 only: there is no 13th month.
        expiry.getText().append("1");
        expiry.getText().append("3");
        assertEquals("1", expiry.getText().toString());
        expiry.setText("12/40");
        ((EditText) payment.findViewById(R.id.et_card_cvc)).setText("123");
        tap(payment.findViewById(R.id.btn_pay));
        // The home's upcoming list is counted only after the ride screen's intent has been seen.
        Launcher.nextIntent(payment, UpcomingRideActivity.class);
        assertEquals(1, upcomingBookings(main).getChildCount());
    }

    @Test
    public void aRidePaidByDirectDebitOnThePaymentScreenIsBooked() throws Exception {
        MainActivity main = homeWithResults("Station", "University", inDays(1));
        WalletSession.approvePayments();
        VelbeBexActivity payment = BookedRide.paymentOfTheFirstRide(main);
        Launcher.click(payment.findViewById(R.id.block_choose_payment_mode), "Direct debit");
        ((EditText) payment.findViewById(R.id.tied_account_holder)).setText("Demo User");
        ((EditText) payment.findViewById(R.id.tied_iban)).setText("FR1420041010050500013M02606");
        tap(payment.findViewById(R.id.btn_pay));
        Launcher.nextIntent(payment, UpcomingRideActivity.class);
        assertEquals(1, upcomingBookings(main).getChildCount());
    }

    @Test
    public void aBookingCancelledWithAReasonMovesToTheCancelledList() throws Exception {
        MainActivity main = BookedRide.book(inDays(1));
        UpcomingRideActivity ride = BookedRide.openUpcoming(main);
        await(() -> withText(ride.getWindow().getDecorView(), "Cancel ride") != null);
        tap(withText(ride.getWindow().getDecorView(), "Cancel ride"));
        // The first dialog asks to confirm the cancellation; its positive button leads to a second
        // dialog with the reasons.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // Waits for an AlertDialog other than the confirmation, because the reason form only opens
        // after the confirm step.
        await(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner reasons = Launcher.findFirst(form.getWindow().getDecorView(), Spinner.class);
        // Index 1 picks the entry after the spinner's first one; idling the main looper lets the
        // posted selection callback run before the form is sent.
        reasons.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        tap(form.getButton(AlertDialog.BUTTON_POSITIVE));
        await(ride::isFinishing);
        assertTrue(ride.isFinishing());
        // Back on My rides, the list loads again and its upcoming tab says that no ride is left.
        Launcher.backTo(main);
        // The empty-list text is read from the app's resources, so the check follows the app's own
        // wording.
        String none = main.getString(R.string.no_upcoming_rides);
        await(() -> withText(main.findViewById(R.id.fragment_container), none) != null);
        assertNotNull(withText(main.findViewById(R.id.fragment_container), none));
        TabLayout tabs = Launcher.findFirst(main.findViewById(R.id.fragment_container), TabLayout.class);
        // Tab index 2 is the cancelled tab here; its list only appears once the tab is chosen,
        // hence the null check inside the wait.
        tap(tabs.getTabAt(2).view);
        await(() -> main.findViewById(R.id.recycler_cancelled_bookings) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_cancelled_bookings)).getChildCount() > 0);
        RecyclerView cancelled = main.findViewById(R.id.recycler_cancelled_bookings);
        assertEquals(1, cancelled.getChildCount());
    }
}
