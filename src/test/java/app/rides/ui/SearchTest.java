package app.rides.ui;

import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.api.PropositionRepository;
import app.api.PropositionSet;
import app.api.ZonesLoader;
import app.model.Place;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SearchedHome;
import io.ralbetia.padamvx.SplashActivity;
import io.ralbetia.padamvx.wallet.WalletSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import servers.ServerConfig;

/** The ride search of the home screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        WalletSession.stop();
    }

    static void await(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The home screen, its stops loaded; the search state holds the two stops and the date (a past date can't be picked on the date screen). */
    static MainActivity homeWithSearch(String from, String to, Date date) throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        await(2000);
        // The territory has no intermodal search: a search of one date is one get-rides-multinode request.
        PropositionRepository search = ServiceLocator.getReadinessCheck();
        for (Object stop : ((ZonesLoader) ServiceLocator.zonesLoaderDelegate.getValue()).zones) {
            if (((Place) stop).name.equals(from)) search.searchData.departure = (Place) stop;
            if (((Place) stop).name.equals(to)) search.searchData.destination = (Place) stop;
        }
        search.searchData.dates = new ArrayList<>(Arrays.asList(date));
        search.refresh();
        await(500);
        return home;
    }

    static Date inDays(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, days);
        date.set(Calendar.HOUR_OF_DAY, 10);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTime();
    }

    @Test
    public void withNoRideTheSearchFailsUnlessTheDateIsBeyondTheWaitingListHorizon() throws Exception {
        // No ride from a past date: the search fails with the stand-in's answer.
        MainActivity home = homeWithSearch("Station", "Market place", inDays(-1));
        tap(home.findViewById(R.id.fl_search));
        await(3000);
        PropositionRepository search = ServiceLocator.getReadinessCheck();
        assertEquals(Integer.valueOf(705), search.searchData.getResults().get(0).limit);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog
                && ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("No ride is available")));
        // No ride three weeks ahead (past the booking window): the search is kept, empty, with its search request for the waiting list.
        ShadowDialog.reset();
        search.searchData.dates = new ArrayList<>(Arrays.asList(inDays(21)));
        search.refresh();
        await(500);
        tap(home.findViewById(R.id.fl_search));
        await(3000);
        PropositionSet kept = search.searchData.getResults().get(0);
        assertEquals(null, kept.limit);
        assertTrue(kept.state.searchRequest > 0);
        assertTrue(kept.combinedPropositions().isEmpty());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof AlertDialog));
    }

    @Test
    public void theResultsBackArrowTakesTheUserBackToTheForm() throws Exception {
        MainActivity home = SearchedHome.homeWithResults("Station", "University", inDays(1));
        Toolbar bar = (Toolbar) ((ViewGroup) home.findViewById(R.id.block_home_toolbar)).getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) tap(bar.getChildAt(i));
        }
        BookedRide.await(() -> home.findViewById(R.id.fl_search) != null && home.findViewById(R.id.fl_search).isShown());
        assertTrue(home.findViewById(R.id.fl_search).isShown());
        assertEquals("Search a ride", home.getTitle().toString());
        assertNull(SearchedHome.withText(home.findViewById(R.id.block_actions), "Book"));
    }
}

