package io.ralbetia.padamvx.rideinfo.upcomingride.assistancebooking.changebooking;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import app.model.Booking2;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SearchedHome;
import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;
import io.ralbetia.padamvx.wallet.WalletSession;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangeBookingTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    /** A ride booked at time, its change screen opened from its upcoming ride screen. */
    static ChangeBookingDateSearchActivity change(Calendar time) throws Exception {
        time.setTime(SearchedHome.inDays(1));
        UpcomingRideActivity ride = BookedRide.openUpcoming(BookedRide.book(time.getTime()));
        // The upcoming ride's options button opens the change of its time.
        await(() -> ride.findViewById(R.id.btn_upcoming_action_four).isShown());
        tap(ride.findViewById(R.id.btn_upcoming_action_four));
        return Launcher.next(ride, ChangeBookingDateSearchActivity.class);
    }

    @Test
    public void aBookingMovedToALaterTimeIsListedAtThatTime() throws Exception {
        Calendar time = Calendar.getInstance();
        ChangeBookingDateSearchActivity search = change(time);
        // The screens opened before (one list for the app): only what the search opens counts.
        while (shadowOf(search).getNextStartedActivity() != null) { }
        tap(search.changeTimeView.binding.root);
        search.changeTimeView.timePickerView.timePicker.setHour(14);
        tap(withText(search.getWindow().getDecorView(), search.getString(R.string.generic_validate_label)));

        ChangeBookingDatePropositionsActivity propositions = Launcher.next(search, ChangeBookingDatePropositionsActivity.class);
        // The screen selects a proposition once laid out; the cards swiped back, the first (the time asked) is chosen and shows the book button.
        ViewGroup cards = propositions.findViewById(R.id.recycler_propositions);
        await(() -> withText(cards, propositions.getString(R.string.confirm_reservation)) != null);
        View first = cards.getChildAt(0);
        Launcher.swipe(cards, cards.getWidth() / 2);
        await(() -> first.findViewById(R.id.btn_proposition_secondary).isShown());
        tap(first.findViewById(R.id.btn_proposition_secondary));
        await(() -> shadowOf(propositions).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(propositions).getNextStartedActivity());

        List<Booking2> upcoming = new ArrayList<>();
        ServiceLocator.getApi().getNextBookings(1, found -> upcoming.addAll((List<Booking2>) found), (message, code) -> null);
        await(() -> !upcoming.isEmpty());
        // The proposition chosen leaves at 14:00, no longer at 10:00.
        time.set(Calendar.HOUR_OF_DAY, 14);
        assertEquals(time.getTime(), upcoming.get(0).pickupTime);
    }

    @Test
    public void aNewDayStaysAChangeWhenTheTimeIsSetBackToTheBookedOne() throws Exception {
        Calendar time = Calendar.getInstance();
        ChangeBookingDateSearchActivity search = change(time);
        // The day after the booked one is picked, then the time is moved and set back.
        tap((View) search.changeDateView.block);
        DatePickerDialog days = (DatePickerDialog) ShadowDialog.getLatestDialog();
        time.add(Calendar.DAY_OF_MONTH, 1);
        days.getDatePicker().updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        tap(days.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(search.changeTimeView.binding.root);
        search.changeTimeView.timePickerView.timePicker.setHour(14);
        search.changeTimeView.timePickerView.timePicker.setHour(time.get(Calendar.HOUR_OF_DAY));
        assertTrue(withText(search.getWindow().getDecorView(), search.getString(R.string.generic_validate_label)).isEnabled());
    }
}
