/*
 * Drives the app through a ride search that finds nothing, joins the request to the waiting list
 * from the search's action block, then opens the single upcoming booking row, cancels it from its
 * screen and checks through the API that the waiting list is empty. Each step waits with await for
 * the view or state the previous tap produces, so the taps must run in this order.
 * WalletSession.stop ends the backend once all tests of the class are done.
 */
package io.ralbetia.padamvx.rideinfo.upcomingride;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static io.ralbetia.padamvx.SearchedHome.inDays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.session.ServiceLocator;

import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SearchedHome;
import io.ralbetia.padamvx.wallet.WalletSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A search that finds no ride, joined to the waiting list, shown with the bookings and left. */
@RunWith(RobolectricTestRunner.class)
public class WaitingListTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    @Test
    public void aRequestJoinedToTheWaitingListIsListedAndLeavingItRemovesIt() throws Exception {
        // Next week, past the waiting list's horizon.
        MainActivity main = SearchedHome.searchWithNoRide(inDays(9));
        String join = main.getString(R.string.next_availability);
        // The join button is found by the localized next_availability text, so the tap must wait
        // until the action block renders that text.
        await(() -> withText(main.findViewById(R.id.block_actions), join) != null);
        tap(withText(main.findViewById(R.id.block_actions), join));
        // The loader shows until the request is joined.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());

        RecyclerView upcoming = SearchedHome.upcomingBookings(main);
        assertEquals(1, upcoming.getChildCount());
        tap(upcoming.getChildAt(0));
        WaitingListActivity entry = Launcher.next(main, WaitingListActivity.class);
        assertNotNull(withText(entry.getWindow().getDecorView(), "1 Station square"));
        tap(withText(entry.getWindow().getDecorView(), entry.getString(R.string.cancel_button)));
        await(entry::isFinishing);
        assertTrue(entry.isFinishing());
        List<Object> left = new ArrayList<>();
        // getWaitingList answers through callbacks, so both outcomes are collected in left and the
        // test waits until one arrives; the cast below expects the success callback, whose list
        // must be empty after the cancel.
        ServiceLocator.getApi().getWaitingList(list -> left.add(list), (message, code) -> left.add(message));
        await(() -> !left.isEmpty());
        assertEquals(0, ((List<?>) left.get(0)).size());
    }
}
