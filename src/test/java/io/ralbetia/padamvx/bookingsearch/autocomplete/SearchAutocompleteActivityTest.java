package io.ralbetia.padamvx.bookingsearch.autocomplete;

import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.api.PropositionRepository;
import app.api.RideInfoSource;
import app.api.ZonesLoader;
import app.model.Place;
import app.session.ServiceLocator;

import http.HttpClient;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.ServerConfig;

/** The place search opened from the home screen's search form, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchAutocompleteActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        HttpClient.servicesBaseUrl = null;
    }

    static List<String> titles(List suggestions) {
        List<String> titles = new ArrayList<>();
        for (Object suggestion : suggestions) {
            titles.add(((RideInfoSource) suggestion).getTitle());
        }
        return titles;
    }

    @Test
    public void theDepartureFieldListsMatchingStopsAndPlacesAndThePlacePickedBecomesTheDeparture() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        HttpClient.servicesBaseUrl = backend.url;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        PropositionRepository search = ServiceLocator.getReadinessCheck();
        await(() -> !((ZonesLoader) ServiceLocator.zonesLoaderDelegate.getValue()).zones.isEmpty());
        for (Object stop : ((ZonesLoader) ServiceLocator.zonesLoaderDelegate.getValue()).zones) {
            if (((Place) stop).name.equals("University")) search.searchData.destination = (Place) stop;
        }
        search.updateState();
        shadowOf(Looper.getMainLooper()).idle();

        // RideSearchView shows the departure in this view; its search starts from its own text.
        home.findViewById(R.id.tv_search_destination).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchAutocompleteActivity.class.getName(), next.getComponent().getClassName());
        SearchAutocompleteActivity places = Robolectric.buildActivity(SearchAutocompleteActivity.class, next).setup().get();
        EditText input = (EditText) places.binding.inputField;
        assertEquals("", input.getText().toString());

        input.setText("health");
        await(() -> titles(places.suggestions).contains("10 Health avenue, Demo town"));
        List<String> shown = titles(places.suggestions);
        assertTrue(shown.toString(), shown.contains("Hospital"));
        RecyclerView list = (RecyclerView) places.binding.subtitleText;
        list.findViewHolderForAdapterPosition(shown.indexOf("10 Health avenue, Demo town")).itemView.performClick();
        await(places::isFinishing);

        RideInfoSource departure = search.searchData.departure;
        assertEquals("10 Health avenue, Demo town", departure.getTitle());
        assertEquals(48.119, departure.getCoordinates().latitude, 1e-9);
        assertEquals(-1.687, departure.getCoordinates().longitude, 1e-9);
        assertEquals("University", search.searchData.destination.getTitle());
    }
}
