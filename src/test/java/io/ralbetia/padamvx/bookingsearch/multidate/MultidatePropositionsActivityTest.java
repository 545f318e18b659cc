package io.ralbetia.padamvx.bookingsearch.multidate;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static io.ralbetia.padamvx.SearchedHome.homeWithResults;
import static io.ralbetia.padamvx.SearchedHome.inDays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;
import io.ralbetia.padamvx.wallet.WalletSession;

import java.text.DateFormat;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultidatePropositionsActivityTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    @Test
    public void aSearchOnTwoDatesListsARideForEachDateAndBookingThemBooksBoth() throws Exception {
        MainActivity main = homeWithResults("Station", "University", inDays(1), inDays(2));
        tap(withText(main.findViewById(R.id.block_actions), "Book"));
        MultidatePropositionsActivity dates = Launcher.next(main, MultidatePropositionsActivity.class);
        RecyclerView rows = dates.findViewById(R.id.recycler_multidate_propositions);
        await(() -> rows.getChildCount() == 2);
        assertEquals(2, rows.getChildCount());
        // The day tapped before the multi-date switch was turned on is one of them.
        String shown = Launcher.texts(rows);
        assertTrue(shown, shown.contains(DateFormat.getDateInstance(DateFormat.FULL).format(inDays(1))));
        tap(dates.findViewById(R.id.btn_multidate_book));
        VelbeBexActivity payment = Launcher.next(dates, VelbeBexActivity.class);
        Launcher.click(payment.findViewById(R.id.block_choose_payment_mode), "Credits");
        tap(payment.findViewById(R.id.btn_pay));
        // The bookings made, the app shows My rides.
        MainActivity rides = Launcher.next(payment, MainActivity.class);
        assertEquals("My rides", rides.getTitle().toString());
        await(() -> rides.findViewById(R.id.recycler_upcoming_bookings) != null);
        RecyclerView upcoming = rides.findViewById(R.id.recycler_upcoming_bookings);
        // A row for each booking (the list may lay out fewer than it holds).
        await(() -> upcoming.getAdapter() != null && upcoming.getAdapter().getItemCount() == 2);
        assertEquals(2, upcoming.getAdapter().getItemCount());
        // My rides is handed the dates booked, to tell those that could not be.
        HashMap extras = (HashMap) rides.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireArguments().getSerializable("extra-hashmap");
        assertEquals(2, ((HashMap) extras.get("extra-bookings-list")).size());
    }
}
