package io.ralbetia.padamvx;

import static io.ralbetia.padamvx.wallet.WalletSession.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.PropositionRepository;
import app.api.RideSearchData;
import app.api.RideState;
import app.api.ZonesLoader;
import app.model.Place;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.wallet.WalletSession;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.robolectric.Robolectric;

import ui.navigation.Navigator;

/** The seed user signed in, the home screen showing the rides found between two stops on the given dates. */
public final class SearchedHome {
    private SearchedHome() {
    }

    public static MainActivity homeWithResults(String from, String to, Date... dates) throws Exception {
        WalletSession.signIn();
        ServiceLocator.getReadinessCheck().searchData = new RideSearchData();
        ServiceLocator.getReadinessCheck().state = RideState.INITIAL;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        PropositionRepository search = ServiceLocator.getReadinessCheck();
        await(() -> !((ZonesLoader) ServiceLocator.zonesLoaderDelegate.getValue()).zones.isEmpty());
        for (Object stop : ((ZonesLoader) ServiceLocator.zonesLoaderDelegate.getValue()).zones) {
            if (((Place) stop).name.equals(from)) search.searchData.departure = (Place) stop;
            if (((Place) stop).name.equals(to)) search.searchData.destination = (Place) stop;
        }
        search.searchData.dates = new ArrayList<>(List.of(dates));
        search.updateState();
        shadowOf(Looper.getMainLooper()).idle();
        // The search is asked again while no ride is offered (a busy machine may miss the first).
        for (int tries = 0; tries < 3 && withText(main.findViewById(R.id.block_actions), "Book") == null; tries++) {
            main.findViewById(R.id.fl_search).performClick();
            await(() -> withText(main.findViewById(R.id.block_actions), "Book") != null);
        }
        return main;
    }

    /** In days, at 10:00. */
    public static Date inDays(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_YEAR, days);
        date.set(Calendar.HOUR_OF_DAY, 10);
        date.set(Calendar.MINUTE, 0);
        return date.getTime();
    }

    /** The bookings screen's upcoming list, once loaded. */
    public static RecyclerView upcomingBookings(MainActivity main) throws Exception {
        Navigator.openSection(main, "Menu_RIDES");
        await(() -> main.findViewById(R.id.recycler_upcoming_bookings) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_upcoming_bookings)).getChildCount() > 0);
        return main.findViewById(R.id.recycler_upcoming_bookings);
    }

    /** The first view under root whose text holds text. */
    public static View withText(View root, String text) {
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
