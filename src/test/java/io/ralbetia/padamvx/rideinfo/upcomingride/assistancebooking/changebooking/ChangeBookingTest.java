package io.ralbetia.padamvx.rideinfo.upcomingride.assistancebooking.changebooking;

import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.Booking2;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.navigation.Navigator;

@RunWith(RobolectricTestRunner.class)
public class ChangeBookingTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void aBookingMovedToALaterTimeIsListedAtThatTime() throws Exception {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_YEAR, 1);
        time.set(Calendar.HOUR_OF_DAY, 10);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        Booking2 booking = BookedRide.book(backend, time.getTime());

        HashMap<String, Object> extras = new HashMap<>();
        extras.put("extra-booking", booking);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.navigate(Navigator.rideBooking, host, extras);
        ChangeBookingDateSearchActivity search = Robolectric.buildActivity(ChangeBookingDateSearchActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The sign-in opened the main screen (the started screens are one list for the app): only what the search opens counts.
        while (shadowOf(search).getNextStartedActivity() != null) { }
        search.changeTimeView.binding.root.performClick();
        search.changeTimeView.timePickerView.timePicker.setHour(14);
        withText(search.getWindow().getDecorView(), search.getString(R.string.generic_validate_label)).performClick();
        await(() -> shadowOf(search).peekNextStartedActivity() != null);

        Intent next = shadowOf(search).getNextStartedActivity();
        assertNotNull("the search opened no screen", next);
        assertEquals(ChangeBookingDatePropositionsActivity.class.getName(), next.getComponent().getClassName());
        ChangeBookingDatePropositionsActivity propositions = Robolectric.buildActivity(ChangeBookingDatePropositionsActivity.class,
                next).setup().get();
        // The screen selects a proposition once laid out; its card shows the book button.
        ViewGroup cards = propositions.findViewById(R.id.recycler_propositions);
        View[] chosen = new View[1];
        await(() -> {
            for (int i = 0; i < cards.getChildCount(); i++) {
                if (cards.getChildAt(i).findViewById(R.id.btn_proposition_secondary).getVisibility() == View.VISIBLE) chosen[0] = cards.getChildAt(i);
            }
            return chosen[0] != null;
        });
        chosen[0].findViewById(R.id.btn_proposition_secondary).performClick();
        await(() -> shadowOf(propositions).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(propositions).getNextStartedActivity());

        List<Booking2> upcoming = new ArrayList<>();
        ServiceLocator.getApi().getNextBookings(1, found -> upcoming.addAll((List<Booking2>) found), (message, code) -> null);
        await(() -> !upcoming.isEmpty());
        // The proposition chosen leaves within the hour searched (from 14:00), no longer at 10:00.
        time.set(Calendar.HOUR_OF_DAY, 14);
        long after = upcoming.get(0).pickupTime.getTime() - time.getTimeInMillis();
        assertTrue(String.valueOf(upcoming.get(0).pickupTime), after >= 0 && after < 3600_000);
    }

    /** The first view under root whose text starts with prefix. */
    static View withText(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }
}
