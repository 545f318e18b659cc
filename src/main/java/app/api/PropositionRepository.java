/*
 * Holds the state of a ride search and moves it between RideState values. search builds a GET
 * query on fixed-lines/search-trips/ from the date, the departure and destination coordinates and
 * an optional search request, and sends answers to PropositionListHandler and failures to
 * EmptyPropositionsHandler. Completion paths such as applyResults and onError replace
 * searchData.propositionSets and then call updateState. updateState recomputes the state with
 * computeState and pushes it to the HomeFragment held weakly in view. mergeProposals copies
 * discount, distances, route and polyline from separate responses onto the matching Booking
 * objects by id.
 */
package app.api;

import app.api.parse.ResponseParser;
import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;
import app.session2.AppSession;
import app.common.Deeplink;
import app.home.HomeFragment;
import app.model.Booking;
import app.model.Coordinates;
import app.model.FixedLineItinerary;
import app.model.GeoSample;
import app.model.Place;
import app.model.Reservation;
import app.api.parse.ErrorCallbackLambda;
import app.session.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PropositionRepository {
    /**
     * Weak reference to the API, so get() can return null. DiscountProfilesAction checks for null
     * before requesting prices.
     */
    public final WeakReference apiPriceProvider;
    /**
     * When non-null, this gives NODE_SELECTION ahead of every later check in computeState. Only
     * the fixed-line details check comes before it.
     */
    public Place nodeSelection;
    public RideState state;
    public RideSearchData searchData;
    /**
     * Weak reference to the screen. updateState skips the notification when this is null or has
     * been cleared.
     */
    public WeakReference view;

    public PropositionRepository(BackendApi backendApi) {
        this.apiPriceProvider = new WeakReference(backendApi);
        this.state = RideState.INITIAL;
        this.searchData = new RideSearchData();
    }

    /**
     * Wraps the collected results in a single PropositionSet and makes it the only set in
     * searchData. The int becomes the Reservation's search request. The success callback runs
     * before updateState, so during the callback propositionSets already holds the new set while
     * state still holds the previous value.
     */
    public static final void applyResults(PropositionRepository propositionRepository, int i, Date date, ArrayList arrayList, ArrayList arrayList2, String str, kotlin.jvm.functions.Function1 executeCallback) {
        propositionRepository.getClass();
        Reservation reservation = new Reservation();
        reservation.searchRequest = i;
        PropositionSet propositionSet = new PropositionSet(date, arrayList2, false, arrayList, reservation, null, true, null, 324);
        RideSearchData rideSearchData = propositionRepository.searchData;
        List singletonList = b3.a_2.Y(propositionSet);
        rideSearchData.getClass();
        rideSearchData.propositionSets = singletonList;
        executeCallback.invoke(str);
        propositionRepository.updateState();
    }

    /**
     * For each booking in the second list, the first Booking in the third list with the same id
     * takes its discount and distances. For each GeoSample, the first matching booking takes its
     * route and polyline. Entries with no match are ignored, and when ids repeat only the first
     * match in the third list is updated. Each lookup scans the whole third list, twice per entry.
     */
    public static final void mergeProposals(PropositionRepository propositionRepository, ArrayList<GeoSample> arrayList, ArrayList<Booking> arrayList2, ArrayList<Booking> arrayList3) {
        Object next;
        propositionRepository.getClass();
        for (Booking booking : arrayList2) {
            Iterator<Booking> it = arrayList3.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = it.next();
                    if (((Booking) next).id == booking.id) {
                        break;
                    }
                }
            }
            Booking booking2 = (Booking) next;
            if (booking2 != null) {
                booking2.discount = booking.discount;
            }
            Object next2 = null;
            Iterator<Booking> it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                Object next3 = it2.next();
                if (((Booking) next3).id == booking.id) {
                    next2 = next3;
                    break;
                }
            }
            Booking booking3 = (Booking) next2;
            if (booking3 != null) {
                List list = booking.distances;
                Rb.k_2.f(list, "<set-?>");
                booking3.distances = list;
            }
        }
        for (GeoSample geoSample : arrayList) {
            Object next4 = null;
            Iterator<Booking> it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                Object next5 = it3.next();
                if (((Booking) next5).id == geoSample.id) {
                    next4 = next5;
                    break;
                }
            }
            Booking booking4 = (Booking) next4;
            if (booking4 != null) {
                booking4.route = geoSample.route;
            }
            Object next6 = null;
            Iterator<Booking> it4 = arrayList3.iterator();
            while (it4.hasNext()) {
                Object next7 = it4.next();
                if (((Booking) next7).id == geoSample.id) {
                    next6 = next7;
                    break;
                }
            }
            Booking booking5 = (Booking) next6;
            if (booking5 != null) {
                booking5.polyline = geoSample.polyline;
            }
        }
    }

    /**
     * Checks run in priority order and the first match wins. An enabled set whose pending deeplink
     * is a FixedLineItinerary gives FIXED_LINES_DETAILS. Next come a node selection, then results
     * or a pending search (both PROPOSITIONS), then complete parameters, then one end set.
     * Everything else is INITIAL.
     */
    public final RideState computeState() {
        RideSearchData rideSearchData = this.searchData;
        if (!rideSearchData.propositionSets.isEmpty()) {
            Iterator it = rideSearchData.propositionSets.iterator();
            while (it.hasNext()) {
                PropositionSet propositionSet = (PropositionSet) it.next();
                if (propositionSet.enabled) {
                    Deeplink deeplink = propositionSet.pending;
                    if (deeplink != null && deeplink instanceof FixedLineItinerary) {
                        return RideState.FIXED_LINES_DETAILS;
                    }
                }
            }
        }
        RideState rideState;
        if (this.nodeSelection != null) {
            rideState = RideState.NODE_SELECTION;
        } else if (this.searchData.hasResults()) {
            rideState = RideState.PROPOSITIONS;
        } else if (this.searchData.isWaitingForResults()) {
            rideState = RideState.PROPOSITIONS;
        } else {
            RideSearchData parametersData = this.searchData;
            RideInfoSource destination = parametersData.destination;
            if (destination != null) {
                Coordinates destinationCoordinates = destination.getTerritory();
                if (destinationCoordinates != null && destinationCoordinates.isValid()) {
                    RideInfoSource departure = parametersData.departure;
                    if (departure != null) {
                        Coordinates departureCoordinates = departure.getTerritory();
                        // Parameters count as set when both ends have valid coordinates and at
                        // least one date is chosen, or the date mode is NEXT_SERVICE. Example: two
                        // valid ends with no dates and another mode fall through to the checks
                        // below.
                        if (departureCoordinates != null && departureCoordinates.isValid() && (!parametersData.dates.isEmpty() || parametersData.dateMode == DateMode.NEXT_SERVICE)) {
                            return RideState.PARAMETERS_SET;
                        }
                    }
                }
            }
            RideSearchData destinationData = this.searchData;
            if (destinationData.destination != null) {
                RideInfoSource departure = destinationData.departure;
                if (departure == null) {
                    return RideState.DESTINATION_SET;
                }
                // Only non-null, invalid departure coordinates return DESTINATION_SET here. A
                // departure whose coordinates are null falls through to the departure check below.
                Coordinates departureCoordinates = departure.getTerritory();
                if (departureCoordinates != null && !departureCoordinates.isValid()) {
                    return RideState.DESTINATION_SET;
                }
            }
            RideSearchData departureData = this.searchData;
            if (departureData.departure != null) {
                RideInfoSource destination2 = departureData.destination;
                if (destination2 == null) {
                    return RideState.DEPARTURE_SET;
                }
                Coordinates destinationCoordinates = destination2.getTerritory();
                if (destinationCoordinates != null && !destinationCoordinates.isValid()) {
                    return RideState.DEPARTURE_SET;
                }
            }
            // Reached also when both ends exist but the checks above did not match. Example: valid
            // destination and a departure with null coordinates.
            rideState = RideState.INITIAL;
        }
        return rideState;
    }

    /**
     * Returns the first enabled set. It throws NoSuchElementException when no set is enabled,
     * including when the list is empty, so callers need an enabled set to exist.
     */
    public final PropositionSet findSelected() {
        Iterator it = this.searchData.propositionSets.iterator();
        while (it.hasNext()) {
            PropositionSet propositionSet = (PropositionSet) it.next();
            if (propositionSet.enabled) {
                return propositionSet;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Returns true only when a search time is recorded and the value derived from it and the
     * current instant is below the validity limit. With no search time it returns false.
     */
    public final boolean isExpired() {
        Ld.m_2 searchTime = this.searchData.searchTime;
        boolean result = false;
        if (searchTime != null) {
            Ld.m_2 elapsed = new Ld.m_2();
            long searchMillis = searchTime.q;
            if (searchMillis != 0L) {
                Nd.u_2.c0.getClass();
                long nowMillis = elapsed.q;
                long elapsedMillis;
                if (searchMillis != 0L) {
                    elapsedMillis = d3.d_2.j0(nowMillis, d3.d_2.k0(searchMillis, -1));
                } else {
                    elapsedMillis = nowMillis;
                }
                if (elapsedMillis != nowMillis) {
                    elapsed = new Ld.m_2(elapsedMillis);
                }
            }
            // The limit is the validity in minutes from the AppSession settings, converted to the
            // unit compared below.
            int durationMarker = bc.a_2.t;
            AppSession session = AppSession.INSTANCE;
            long limitMillis = bc.a_2.d(Mc.l_2.e0(AppSession.settings.propositions.validityMinutes, bc.c_2.MINUTES));
            // The comparison is strict, so a value equal to the limit gives false.
            if (elapsed.q < limitMillis) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Both handlers get the callbacks, the reservation data and this repository. The answer and
     * the failure path are therefore handled against the same search.
     */
    public final void search(Date date, List list, boolean z, Reservation reservation, String str, kotlin.jvm.functions.Function1 executeCallback, kotlin.jvm.functions.Function2 function2, String str2, Integer num) {
        Rb.k_2.f(date, "searchDate");
        Rb.k_2.f(list, "dRTPropositions");
        Rb.k_2.f(executeCallback, "success");
        Rb.k_2.f(function2, "failure");
        PropositionListHandler propositionListHandler = new PropositionListHandler(date, list, z, reservation, str, this, str2, num, function2, executeCallback);
        EmptyPropositionsHandler emptyPropositionsHandler = new EmptyPropositionsHandler(list, z, executeCallback, str, this, str2, num, function2);
        ServiceLocator serviceLocator = ServiceLocator.instance;
        BackendApi backendApi = ServiceLocator.getApi();
        RideInfoSource rideInfoSource = this.searchData.departure;
        Coordinates destinationCoordinates = null;
        Coordinates departureCoordinates = rideInfoSource != null ? rideInfoSource.getTerritory() : null;
        RideInfoSource rideInfoSource2 = this.searchData.destination;
        if (rideInfoSource2 != null) {
            destinationCoordinates = rideInfoSource2.getTerritory();
        }
        kotlin.jvm.functions.Function1 propositionsCallback = propositionListHandler;
        kotlin.jvm.functions.Function2 failureCallback = emptyPropositionsHandler;
        // Missing coordinates on either side leave those keys out, and search_request is added
        // only with a reservation. Example: departure known, destination unset and no reservation
        // give only departure_datetime, departure_latitude and departure_longitude.
        HashMap map = new HashMap();
        map.put("departure_datetime", io.sentry.config.a_2.R(date));
        if (departureCoordinates != null) {
            map.put("departure_latitude", departureCoordinates.latitude);
            map.put("departure_longitude", departureCoordinates.longitude);
        }
        if (destinationCoordinates != null) {
            map.put("destination_latitude", destinationCoordinates.latitude);
            map.put("destination_longitude", destinationCoordinates.longitude);
        }
        if (reservation != null) {
            map.put("search_request", reservation.searchRequest);
        }
        // The request goes through the API from ServiceLocator, not through apiPriceProvider.
        BackendApi.request(backendApi, HttpMethod.GET, "fixed-lines/search-trips/", map, null, 0L, new ResponseParser(1, propositionsCallback), new ErrorCallbackLambda(failureCallback, 28), 248);
    }

    /**
     * The state field is updated even when no view is attached. The fragment is told only while
     * the weak reference still holds it.
     */
    public final void updateState() {
        this.state = computeState();
        WeakReference weakReference = this.view;
        if (weakReference != null) {
            HomeFragment homeFragment = (HomeFragment) weakReference.get();
            if (homeFragment != null) {
                homeFragment.updateState(this.state);
            }
        }
    }

    /**
     * The search's criteria changed (passengers, requirements): the propositions found drop, and
     * the state is recomputed, so the screen asks for a new search.
     */
    public final void refresh() {
        this.searchData.propositionSets = new java.util.ArrayList();
        updateState();
    }

    /**
     * Replaces the sets with one set built from searchData.dates and the error code i. The failure
     * callback then gets the message and the code, and only after that is the state recomputed.
     */
    public final void onError(String str, int i, kotlin.jvm.functions.Function2 function2) {
        Rb.k_2.f(str, "error");
        Rb.k_2.f(function2, "failure");
        RideSearchData rideSearchData = this.searchData;
        rideSearchData.propositionSets = b3.a_2.Y(new PropositionSet((Date) Eb.n_2.N0(rideSearchData.dates), Eb.v_2.q, false, null, null, i, false, null, 412));
        function2.invoke(str, i);
        updateState();
    }
}
