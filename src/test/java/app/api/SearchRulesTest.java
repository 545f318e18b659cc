/*
 * Exercises the search's result handling: the ordering of a PropositionSet and of chosen rides,
 * how CheapestDiscountHandler and DiscountProfilesAction hold back results until every requested
 * itinerary has answered, how EmptyPropositionsHandler tells failure from partial success, and how
 * ZonesLoader reports stops and zones. The first four tests build handlers directly over a fresh
 * PropositionRepository and record the messages in lists. The last runs against a BackendStandIn
 * shared by the whole class, started once before all tests and closed once after them.
 */
package app.api;

import static io.ralbetia.padamvx.Launcher.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.model.Booking;
import app.model.FixedLineItinerary;
import app.model.GeoSample;
import app.model.Itinerary;
import app.model.Place;
import app.model.SelectedBooking;
import app.session.ServiceLocator;
import app.session2.AppSession;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.SplashActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.ServerConfig;

/** The rules the ride search rests on: ordering, the discount choice, empty answers, zone loading. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {
    /**
     * Shared by all tests, but only the zone test talks to it, through the server selected by its
     * url.
     */
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    /**
     * Departure and proposed pickup get the same time, so a test ordering by either one sees the
     * same order.
     */
    static Booking ride(int id, String departure) throws Exception {
        return new Booking(new JSONObject().put("id", id).put("departure_datetime", departure).put("proposed_pickup_time", departure));
    }

    static GeoSample priceLine(int id, double price) {
        GeoSample line = new GeoSample();
        line.id = id;
        line.price = price;
        return line;
    }

    @Test
    public void propositionsAreOrderedByDepartureTime() throws Exception {
        // The times are chosen so that the fixed-line bus at 09:30 falls between early at 09:00
        // and late at 10:30.
        Booking late = ride(1, "2030-01-10T10:30:00+01:00"), early = ride(2, "2030-01-10T09:00:00+01:00");
        FixedLineItinerary bus = new FixedLineItinerary(new JSONObject().put("departure_datetime", "2030-01-10T09:30:00+01:00"));
        PropositionSet set = new PropositionSet(new Date(), Arrays.asList(late, early), false, Arrays.asList(bus), null, null, true, null, 0);
        // On-demand and fixed-line propositions are shown together, earliest first.
        assertEquals(Arrays.asList(early, bus, late), set.combinedPropositions());
        // The payment screen lists the chosen rides by pickup time.
        List<Booking> chosen = new ArrayList<>(Arrays.asList(late, early));
        // The chosen list starts late-first, so the test passes only if the comparator swaps the
        // two.
        chosen.sort(new SortComparator(22));
        assertEquals(Arrays.asList(early, late), chosen);
    }

    @Test
    public void theCheapestPriceLineIsKeptAndResultsApplyOnceEveryPropositionArrived() throws Exception {
        PropositionRepository repository = new PropositionRepository(null);
        List<String> shown = new ArrayList<>();
        Ref.ObjectRef collected = new Ref.ObjectRef();
        Booking found = ride(7, "2030-01-10T09:00:00+01:00");
        // The collected on-demand propositions hold found, not withDiscount, so the discount must
        // be copied onto found for the shown set to carry it.
        collected.element = new ArrayList<>(Arrays.asList(found));
        Ref.IntRef searchRequest = new Ref.IntRef();
        // An arbitrary id, checked later to reach the result's state unchanged.
        searchRequest.element = 42;
        ArrayList chosenLines = new ArrayList(), priced = new ArrayList(), profiles = new ArrayList(Arrays.asList(new SelectedBooking()));
        // Two itineraries were found, the reply for the second one has not come: nothing is shown yet.
        CheapestDiscountHandler handler = new CheapestDiscountHandler(found, chosenLines, profiles, priced, Arrays.asList("a", "b"),
                new ArrayList(), collected, repository, searchRequest, new Date(), "2 rides", message -> shown.add((String) message));
        Booking withDiscount = ride(7, "2030-01-10T09:00:00+01:00");
        withDiscount.discount = 1.5;
        GeoSample cheapest = priceLine(2, 2.5);
        // Lines id 2 and id 3 tie at 2.5, and only id 2, the earlier of the two, is kept: on a tie
        // the first cheapest line wins.
        handler.invoke(withDiscount, new ArrayList(Arrays.asList(priceLine(1, 4.0), cheapest, priceLine(3, 2.5))));
        assertEquals(Arrays.asList(cheapest), chosenLines);
        assertEquals(7, cheapest.propositionId);
        assertSame(profiles, withDiscount.discountProfiles);
        // Only one of the two itineraries "a" and "b" has answered, so no message is shown and no
        // result is stored.
        assertTrue(shown.isEmpty());
        assertFalse(repository.searchData.hasResults());

        // With one itinerary, the priced proposition completes the search: its discount reaches the shown one.
        new CheapestDiscountHandler(found, new ArrayList(), profiles, new ArrayList(), Arrays.asList("a"), new ArrayList(), collected,
                repository, searchRequest, new Date(), "1 ride", message -> shown.add((String) message))
                .invoke(withDiscount, new ArrayList(Arrays.asList(priceLine(1, 4.0))));
        assertEquals(Arrays.asList("1 ride"), shown);
        PropositionSet result = repository.searchData.getResults().get(0);
        // The stored set lists found itself, which now carries the 1.5 discount taken from
        // withDiscount.
        assertEquals(Arrays.asList(found), result.rtPropositions);
        assertEquals(1.5, found.discount, 0);
        assertEquals(42, result.state.searchRequest);
        assertEquals(RideState.PROPOSITIONS, repository.state);
    }

    /**
     * Builds an answer handler with fresh refs and lists; requested sets how many propositions
     * must be collected before the search ends.
     */
    static DiscountProfilesAction profilesAnswer(PropositionRepository repository, List requested, Ref.ObjectRef collected, List<String> shown) {
        return new DiscountProfilesAction(new Ref.BooleanRef(), requested, new ArrayList(), collected, repository, new Ref.IntRef(),
                new Date(), "2 rides", message -> shown.add((String) message), null, new ArrayList(), new ArrayList(),
                (message, code) -> Unit.INSTANCE);
    }

    @Test
    public void withoutUsableDiscountProfileTheSearchEndsWhenEveryPropositionArrived() {
        PropositionRepository repository = new PropositionRepository(null);
        List<String> shown = new ArrayList<>();
        Ref.ObjectRef collected = new Ref.ObjectRef();
        collected.element = new ArrayList<>(Arrays.asList(new Booking()));
        Itinerary disabled = new Itinerary();
        disabled.disabled = true;
        // A disabled itinerary leaves no usable profile, and with one proposition collected for
        // two requested, the search keeps waiting.
        profilesAnswer(repository, Arrays.asList("a", "b"), collected, shown).H(Arrays.asList(disabled));
        assertTrue(shown.isEmpty());
        ((ArrayList) collected.element).add(new Booking());
        // Two propositions now match the two requested, so the same answer ends the search with
        // the given message.
        profilesAnswer(repository, Arrays.asList("a", "b"), collected, shown).H(Arrays.asList(disabled));
        assertEquals(Arrays.asList("2 rides"), shown);
        assertEquals(2, repository.searchData.getResults().get(0).rtPropositions.size());
    }

    @Test
    public void anEmptyAnswerFailsTheSearchUnlessOnDemandPropositionsWereFound() {
        PropositionRepository repository = new PropositionRepository(null);
        Date searched = new Date();
        // The searched date is expected back on the failed set.
        repository.searchData.dates.add(searched);
        List<Object> failures = new ArrayList<>(), successes = new ArrayList<>();
        // No proposition at all: the search fails with the first request's error, the set keeps its code.
        new EmptyPropositionsHandler(new ArrayList(), false, successes::add, "msg", repository, "No ride is available", 705,
                (message, code) -> failures.add(message + " " + code)).invoke("Not found", 404);
        // The failure carries the handler's own message and code, not the 404 reply's.
        assertEquals(Arrays.asList("No ride is available 705"), failures);
        PropositionSet failed = repository.searchData.getResults().get(0);
        assertEquals(Integer.valueOf(705), failed.limit);
        assertSame(searched, failed.date);
        assertTrue(failed.combinedPropositions().isEmpty());
        // On-demand propositions found before: the fixed-line search failing still shows them.
        new EmptyPropositionsHandler(Arrays.asList(new Booking()), false, successes::add, "1 ride", repository, "No ride", 705,
                (message, code) -> failures.add(message)).invoke("Not found", 404);
        // The success gets the handler's message, and the failure list still has only its first
        // entry.
        assertEquals(Arrays.asList("1 ride"), successes);
        assertEquals(1, failures.size());
    }

    @Test
    public void zoneListenersAreToldTheStopsAndZonesOnceLoaded() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> AppSession.currentTerritory != null);
        assertEquals("demo", AppSession.currentTerritory.territoryKey);
        List<Object> nodesTold = new ArrayList<>(), zonesTold = new ArrayList<>(), errors = new ArrayList<>();
        ZonesListener listener = new ZonesListener() {
            public void onNodesLoaded(ArrayList<Place> nodes) {
                nodesTold.add(nodes);
            }

            public void onNodesError(int errorType, String message) {
                errors.add(message);
            }

            public void onZonesLoaded(ArrayList<app.model.RideRequest> zones) {
                zonesTold.add(zones);
            }

            public void onZonesError(int errorType, String message) {
                errors.add(message);
            }
        };
        ZonesLoader loader = new ZonesLoader(ServiceLocator.getApi());
        // The broadcaster keeps its listeners through weak references; the local listener variable
        // holds the strong one.
        loader.broadcaster.listeners.add(new WeakReference<>(listener));
        // Stops waiting once both lists have been told or as soon as any error comes, so a failure
        // shows up as a non-empty errors list.
        await(() -> !nodesTold.isEmpty() && !zonesTold.isEmpty() || !errors.isEmpty());
        assertEquals(Arrays.asList(), errors);
        // Takes the latest stops told, in case they were told more than once.
        ArrayList<Place> stops = (ArrayList<Place>) nodesTold.get(nodesTold.size() - 1);
        assertEquals("Station", stops.get(0).name);
        // The place suggestions read the stops from the loader.
        assertEquals(stops, loader.zones);
        assertFalse(((ArrayList) zonesTold.get(0)).isEmpty());
    }
}
