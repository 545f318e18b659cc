package app.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The ride search being built on the home screen: its places, dates, time direction, passengers
 * and requirements, and the proposition sets it got back.
 */
public final class RideSearchData {
    public RideInfoSource departure;
    public RideInfoSource destination;
    public List<Date> dates = new ArrayList<>();
    public DateMode dateMode = DateMode.DATE;
    public TimeDirection timeDirection = TimeDirection.DEPARTURE;
    public ArrayList<app.model.Passenger> passengers = new ArrayList<>();
    /** Units requested for each requirement. */
    public HashMap requirements = new HashMap();
    /** One set per searched date. */
    public List propositionSets = new ArrayList();
    /** When the propositions were received; null before any search. */
    public Ld.m_2 searchTime;
    /** A search request is on its way. */
    public boolean inProgress;
    /** Whether several dates are searched together; the date picker's multi-date switch sets it. */
    public search.SearchMode searchMode = search.SearchMode.DEFAULT;

    /** The ways of travelling the results list shows (search.TransportMode); empty until it is shown. */
    private List<search.TransportMode> transportModes = new ArrayList<>();

    public final List<search.TransportMode> getTransportModes() {
        return transportModes;
    }

    /**
     * None left (the search stepping back from its results, HomeFragment.resetFlow) leaves the
     * results: they drop, and the search is back at its parameters.
     */
    public final void setTransportModes(List<search.TransportMode> modes) {
        transportModes = modes;
        if (modes.isEmpty()) {
            propositionSets = new ArrayList();
        }
    }

    /** The days the service runs, counted from the date searched, that the results list offers to browse. */
    public int commercialDays;

    /** Whether the rides searched are already paid for (a pass or referral): the payment screen then pays with REFERRAL. */
    public boolean prepaid;

    public final boolean isPrepaid() {
        return prepaid;
    }

    /** The seats the search asks for: one per passenger. */
    public final int getSeatCount() {
        return passengers.size();
    }

    /** The units of requirements asked for by the current search, all together. */
    public static int getRequirementCount() {
        int count = 0;
        for (Object units : app.session.ServiceLocator.getReadinessCheck().searchData.requirements.values()) {
            count += ((Number) units).intValue();
        }
        return count;
    }

    /** Drops the proposition sets the search got back (a new list: the one held may be read-only). */
    public final void clear() {
        propositionSets = new ArrayList();
    }

    public final boolean hasResults() {
        return !propositionSets.isEmpty();
    }

    /** The proposition sets, typed. */
    public final List<app.api.PropositionSet> getResults() {
        return (List<app.api.PropositionSet>) propositionSets;
    }

    /**
     * The on-demand proposition chosen for each searched date (the set's pending one, else its
     * first), by date: what a multi-date booking would pay for.
     */
    public final java.util.LinkedHashMap<Date, app.model.Booking> getRequirementPrices() {
        java.util.LinkedHashMap<Date, app.model.Booking> prices = new java.util.LinkedHashMap<>();
        for (app.api.PropositionSet set : getResults()) {
            Object chosen = set.pending;
            if (chosen == null && !set.combinedPropositions().isEmpty()) {
                chosen = set.combinedPropositions().get(0);
            }
            if (chosen instanceof app.model.Booking) {
                prices.put(set.date, (app.model.Booking) chosen);
            }
        }
        return prices;
    }

    public final boolean isWaitingForResults() {
        return inProgress;
    }

    /** How many passengers the search is for, as sent with it. */
    public int passengerCount;

    /** The stop the search was opened for (a deep link starts it empty). */
    public app.model.PlaceInfo placeInfo;

    /**
     * The search's travellers become count people (a deep link gives a number): count travellers
     * not known by name at once, then, once the customer is loaded (signed in), the customer's own
     * as ComposeLambda kind 0 chooses them: the customer, then its saved passengers not hidden, by
     * name, up to count, then travellers not known by name for the rest; onDone runs then, onError
     * gets the message when the load fails.
     */
    public final void setPassengers(int count, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onError) {
        ArrayList<app.model.Passenger> travellers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            travellers.add(new app.model.Passenger(-1, -1, "", "", 15));
        }
        passengers = travellers;
        passengerCount = count;
        Object customer = app.session.ServiceLocator.currentCustomer;
        Integer userId = customer instanceof app.model.User ? ((app.model.User) customer).id : null;
        app.session.ServiceLocator.getSnapshot().load(userId, (me, saved) -> {
            if (me != null && count > 0) {
                ArrayList<app.model.Passenger> chosen = new ArrayList<>(List.of((app.model.Passenger) me));
                ((List<app.model.Passenger>) saved).sort(new SortComparator(0));
                for (app.model.Passenger passenger : (List<app.model.Passenger>) saved) {
                    if (!passenger.hidden && chosen.size() < count) {
                        chosen.add(passenger);
                    }
                }
                chosen.addAll(travellers.subList(chosen.size(), count));
                passengers = chosen;
            }
            onDone.invoke();
            return kotlin.Unit.INSTANCE;
        }, message -> {
            onError.invoke(message);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The passengers given in full rather than as a saved profile. */
    public final int getExtraPassengerCount() {
        int count = 0;
        for (Object passenger : passengers) {
            if (((app.model.Passenger) passenger).profileId < 0) {
                count++;
            }
        }
        return count;
    }

    public final boolean isMultiDate() {
        return searchMode == search.SearchMode.MULTI_DATE;
    }

    public final boolean hasMultipleDates() {
        return dates.size() > 1;
    }
}
