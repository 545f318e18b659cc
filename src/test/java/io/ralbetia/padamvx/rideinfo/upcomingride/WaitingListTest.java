package io.ralbetia.padamvx.rideinfo.upcomingride;

import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.PropositionRepository;
import app.api.ZonesLoader;
import app.model.Place;
import app.session.ServiceLocator;
import app.session2.AppSession;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SplashActivity;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.ServerConfig;
import ui.navigation.Navigator;

/** A search with no ride beyond the waiting-list horizon, joined to the waiting list, shown with the bookings and left. */
@RunWith(RobolectricTestRunner.class)
public class WaitingListTest {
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
    public void aRequestJoinedToTheWaitingListIsListedAndLeavingItRemovesIt() throws Exception {
        BookedRide.post(backend, "/stub/reset");
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("demo-password");
        signIn.findViewById(R.id.btn_validate_sign_in).performClick();
        await(signIn::isFinishing);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        await(() -> !((ZonesLoader) ServiceLocator.zonesLoaderDelegate.getValue()).zones.isEmpty());
        AppSession.currentTerritory.getJson().getJSONObject("booking").getJSONObject("intermodality").put("enabled", false);
        PropositionRepository search = ServiceLocator.getReadinessCheck();
        for (Object stop : ((ZonesLoader) ServiceLocator.zonesLoaderDelegate.getValue()).zones) {
            if (((Place) stop).name.equals("Station")) search.searchData.departure = (Place) stop;
            if (((Place) stop).name.equals("Market place")) search.searchData.destination = (Place) stop;
        }
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 21);
        later.set(Calendar.HOUR_OF_DAY, 10);
        search.searchData.dates = new ArrayList<>(List.of(later.getTime()));
        search.refresh();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String join = main.getString(R.string.next_availability);
        // The search is asked again while no answer offered the waiting list (a busy machine may miss the first).
        for (int tries = 0; tries < 3 && withText(main.findViewById(R.id.block_actions), join) == null; tries++) {
            main.findViewById(R.id.fl_search).performClick();
            await(() -> withText(main.findViewById(R.id.block_actions), join) != null);
        }
        withText(main.findViewById(R.id.block_actions), join).performClick();

        Navigator.openSection(main, "Menu_RIDES");
        await(() -> main.findViewById(R.id.recycler_upcoming_bookings) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_upcoming_bookings)).getChildCount() > 0);
        RecyclerView upcoming = main.findViewById(R.id.recycler_upcoming_bookings);
        assertEquals(1, upcoming.getChildCount());
        upcoming.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WaitingListActivity.class.getName(), next.getComponent().getClassName());

        WaitingListActivity entry = Robolectric.buildActivity(WaitingListActivity.class, next).setup().get();
        assertNotNull(withText(entry.getWindow().getDecorView(), "1 Station square"));
        withText(entry.getWindow().getDecorView(), entry.getString(R.string.cancel_button)).performClick();
        await(entry::isFinishing);
        assertTrue(entry.isFinishing());
        List<Object> left = new ArrayList<>();
        ServiceLocator.getApi().getWaitingList(list -> left.add(list), (message, code) -> left.add(message));
        await(() -> !left.isEmpty());
        assertEquals(0, ((List<?>) left.get(0)).size());
    }

    /** The first view under root whose text holds text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
