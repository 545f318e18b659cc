package io.ralbetia.padamvx.rideinfo.upcomingride.assistancebooking.changebooking;

import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        Booking2 booking = BookedRide.book(backend, time.getTime());

        HashMap<String, Object> extras = new HashMap<>();
        extras.put("extra-booking", booking);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.navigate(Navigator.rideBooking, host, extras);
        ChangeBookingDateSearchActivity search = Robolectric.buildActivity(ChangeBookingDateSearchActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        search.changeTimeView.binding.root.performClick();
        search.changeTimeView.timePickerView.timePicker.setHour(14);
        withText(search.getWindow().getDecorView(), search.getString(R.string.generic_validate_label)).performClick();
        await(() -> shadowOf(search).peekNextStartedActivity() != null);

        Intent next = shadowOf(search).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + next.getExtras());
        ChangeBookingDatePropositionsActivity propositions = Robolectric.buildActivity(ChangeBookingDatePropositionsActivity.class,
                next).setup().get();
        await(() -> withText(propositions.getWindow().getDecorView(), "Book") != null);
        dump(propositions.getWindow().getDecorView(), "");
        withText(propositions.getWindow().getDecorView(), "Book").performClick();
        await(() -> shadowOf(propositions).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(propositions).getNextStartedActivity());

        List<Booking2> upcoming = new ArrayList<>();
        ServiceLocator.getApi().getNextBookings(1, list -> upcoming.addAll((List<Booking2>) list), (message, code) -> null);
        await(() -> !upcoming.isEmpty());
        time.set(Calendar.HOUR_OF_DAY, 14);
        assertEquals(time.getTime(), upcoming.get(0).pickupTime);
    }

    static void dump(View v, String indent) {
        System.out.println(indent + v.getClass().getSimpleName() + " " + ((v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "") + " "
                + (v instanceof TextView ? ((TextView) v).getText() : "") + (v.getVisibility() == View.VISIBLE ? "" : " [hidden]") + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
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
