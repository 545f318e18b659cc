package io.ralbetia.padamvx.bookingsearch.autocomplete;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RideInfoSource;
import app.session.ServiceLocator;

import http.HttpClient;

import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SearchedHome;
import io.ralbetia.padamvx.wallet.WalletSession;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

/** The place search opened from the home screen's search form, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchAutocompleteActivityTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
        HttpClient.servicesBaseUrl = null;
    }

    /**
     * Maps each suggestion to its title, in order, so an index in the result is also the
     * suggestion's adapter position. Every suggestion is cast to RideInfoSource, and an empty list
     * gives an empty list.
     */
    static List<String> titles(List suggestions) {
        List<String> titles = new ArrayList<>();
        for (Object suggestion : suggestions) {
            titles.add(((RideInfoSource) suggestion).getTitle());
        }
        return titles;
    }

    @Test
    public void theDepartureFieldListsMatchingStopsAndPlacesAndThePlacePickedBecomesTheDeparture() throws Exception {
        // From the home's search field, the destination picked first; the form then asks the departure.
        ActivityController<MainActivity> controller = SearchedHome.home();
        // Picking from the home's search field sets the destination; the departure is chosen
        // afterwards.
        SearchedHome.pickPlace(controller, R.id.tv_home_search, "University");
        MainActivity home = controller.get();

        // RideSearchView shows the departure in this view; its search starts from its own text.
        tap(home.findViewById(R.id.tv_search_destination));
        SearchAutocompleteActivity places = Launcher.next(home, SearchAutocompleteActivity.class);
        EditText input = (EditText) places.binding.inputField;
        // The departure field opens with no text in it.
        assertEquals("", input.getText().toString());

        input.setText("health");
        // Suggestions arrive after the text changes, so the test waits for the address before it
        // reads the list.
        await(() -> titles(places.suggestions).contains("10 Health avenue, Demo town"));
        List<String> shown = titles(places.suggestions);
        assertTrue(shown.toString(), shown.contains("Hospital"));
        // The binding field named subtitleText holds the suggestions list on this screen.
        RecyclerView list = (RecyclerView) places.binding.subtitleText;
        // The title's index in suggestions is the adapter position used to find the row that is
        // tapped.
        tap(list.findViewHolderForAdapterPosition(shown.indexOf("10 Health avenue, Demo town")).itemView);
        await(places::isFinishing);

        RideInfoSource departure = ServiceLocator.getReadinessCheck().searchData.departure;
        assertEquals("10 Health avenue, Demo town", departure.getTitle());
        assertEquals(48.119, departure.getCoordinates().latitude, 1e-9);
        assertEquals(-1.687, departure.getCoordinates().longitude, 1e-9);
        // Picking the departure leaves the destination chosen earlier in place.
        assertEquals("University", ServiceLocator.getReadinessCheck().searchData.destination.getTitle());
    }

    /** The place search opened from the home's search field, text typed in it. */
    static SearchAutocompleteActivity typed(String text) throws Exception {
        // Each call builds a new home, so tests using typed share no screen state.
        MainActivity home = SearchedHome.home().get();
        tap(home.findViewById(R.id.tv_home_search));
        SearchAutocompleteActivity places = Launcher.next(home, SearchAutocompleteActivity.class);
        ((EditText) places.binding.inputField).setText(text);
        return places;
    }

    @Test
    public void aPlaceWhosePositionCannotBeFetchedSaysWhyAndStays() throws Exception {
        // Suggestions are loaded before the address is broken, so only the position fetch that
        // follows the tap fails.
        SearchAutocompleteActivity places = typed("health");
        await(() -> titles(places.suggestions).contains("10 Health avenue, Demo town"));
        // The maps service goes down: nothing listens where it is reached.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        HttpClient.servicesBaseUrl = "http://127.0.0.1:" + closed.getLocalPort();
        RecyclerView list = (RecyclerView) places.binding.subtitleText;
        tap(list.findViewHolderForAdapterPosition(titles(places.suggestions).indexOf("10 Health avenue, Demo town")).itemView);
        await(() -> ShadowToast.getLatestToast() != null);
        // The toast carries the exception's class name, and its text is the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("ConnectException"));
        // The screen stays open so that another place can be picked.
        assertFalse(places.isFinishing());
    }

    @Test
    public void aTextThatMatchesNothingSaysNoResult() throws Exception {
        SearchAutocompleteActivity places = typed("zzqx");
        // The no-result view is hidden until the search comes back empty.
        await(() -> places.binding.linkView.isShown());
        assertTrue(places.binding.linkView.isShown());
        // The text must be the app's no-result string resource.
        assertEquals(places.getString(R.string.error_no_search_results), ((TextView) places.binding.linkView).getText().toString());
    }
}
