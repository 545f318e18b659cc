/*
 * One lambda with two behaviours chosen by constructor: mode 0 handles a failed search, and mode 1
 * splits a successful proposition list and fires one request per on-demand itinerary. In mode 0,
 * code 705 with an open waiting list stores a request-backed proposition set. The outcome then
 * goes to search, to success, or to onError. In mode 1, the handlers created here all share the
 * collected list, the request id and the three proposition lists, so the last reply to complete
 * the count applies the results; when no itinerary needs a request, results are applied
 * immediately with an empty collected list.
 */
package app.api;

import app.api.parse.BackendApi;
import app.continuations.Continuation;
import app.model.Itinerary2;
import app.model.Journey;
import app.model.LineType;
import app.model.Reservation;
import app.session2.AppSession;
import app.ui.callbacks.DispatchLambda;
import app.ui.util.ComposeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PropositionFetcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int mode;
    public final PropositionRepository repository;
    public final Date date;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function2 onError;

    public PropositionFetcher(PropositionRepository searchPresenter, Date date, DispatchLambda onSuccess, Continuation onError) {
        super(3);
        // This constructor gives mode 1, the proposition-list branch reached through default; the
        // other constructor gives mode 0.
        mode = 1;
        repository = searchPresenter;
        this.date = date;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public PropositionFetcher(Date date, PropositionRepository repository, DispatchLambda onSuccess, Continuation onError) {
        super(3);
        mode = 0;
        this.date = date;
        this.repository = repository;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object error, Object code, Object response) {
        try {
            kotlin.Unit result = kotlin.Unit.INSTANCE;
            switch (mode) {
                case 0:
                    {
                        String error2 = (String) error;
                        int code2 = ((Number) code).intValue();
                        JSONObject json = (JSONObject) response;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error2, "error");
                        Calendar calendar = Calendar.getInstance();
                        AppSession session = AppSession.INSTANCE;
                        // This adds the waiting list insertion day limit in calendar days to the current time. With 7,
                        // now holds the moment one week ahead.
                        calendar.add(5, AppSession.currentTerritory.waitingList.getInsertionDayLimit());
                        Date now = calendar.getTime();
                        // Stays false unless the 705 branch below stores a request-backed set; it
                        // then doubles as the skip flag for search.
                        boolean useRequestData = false;
                        Reservation reservation = null;

                        PropositionRepository presenter = repository;

                        // Only code 705 can become a request-backed result. It also needs the
                        // waiting list enabled and the searched date strictly after that
                        // moment.
                        if (code2 == 705) {
                            boolean windowAllowsFlexible = AppSession.currentTerritory.waitingList.getEnabled();
                            if (windowAllowsFlexible && date.compareTo(now) > 0) {
                                JSONArray jsonArray;
                                Object searchRequest;
                                // The first element of the search_request array becomes the id of
                                // the new reservation; without a JSON body the id is null.
                                if (json != null && (jsonArray = json.getJSONArray("search_request")) != null) {
                                    searchRequest = jsonArray.get(0);
                                } else {
                                    searchRequest = null;
                                }
                                JSONObject jsonObject = new JSONObject().put("id", searchRequest);
                                ArrayList arrayList = new ArrayList();

                                kotlin.jvm.internal.Intrinsics.checkNotNull(jsonObject);
                                reservation = new Reservation(jsonObject);

                                // The proposition list is empty; the reservation built from the id
                                // is the set's content.
                                PropositionSet bookingSearch = new PropositionSet(date, arrayList, true, null, reservation, null, true, null, 328);

                                RideSearchData searchState = presenter.searchData;

                                List results = ComposeUtils.singletonListOf(bookingSearch);

                                searchState.getClass();
                                searchState.propositionSets = results;

                                useRequestData = true;
                            }
                        }

                        // With the backend config enabled, search always runs and receives the
                        // original error and code. useRequestData travels as the skip flag.
                        // The request-backed reservation goes with it, so the waiting list keeps it.
                        if (AppSession.currentTerritory.booking.fixedLines.getEnabled()) {
                            ArrayList arrayList2 = new ArrayList();
                            Integer num = code2;
                            kotlin.jvm.functions.Function1 callback = onSuccess;
                            kotlin.jvm.functions.Function2 errorHandler = onError;
                            presenter.search(date, arrayList2, useRequestData, reservation, null, callback, errorHandler, error2, num);
                        } else if (useRequestData) {
                            kotlin.jvm.functions.Function1 callback2 = onSuccess;
                            callback2.invoke(null);
                            presenter.updateState();
                        } else {
                            presenter.onError(error2, code2, onError);
                        }
                        return result;
                    }
                default:
                    {
                        ((Number) error).intValue();
                        List allPropositions = (List) code;
                        String message = (String) response;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allPropositions, "allPropositions");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
                        ArrayList nonDrtPropositions = new ArrayList();
                        ArrayList drtPropositions = new ArrayList();
                        ArrayList pendingPropositions = new ArrayList();

                        // Holders let every handler built below update one shared list and one
                        // request id; -1 stays the id when no reply sets it.
                        kotlin.jvm.internal.Ref.ObjectRef collected = new kotlin.jvm.internal.Ref.ObjectRef();
                        collected.element = new ArrayList();

                        kotlin.jvm.internal.Ref.IntRef state = new kotlin.jvm.internal.Ref.IntRef();
                        state.element = -1;

                        // Itineraries for which isWalkingOnly() returns false go straight into
                        // nonDrtPropositions; the rest are handled by remote requests below.
                        for (Itinerary2 proposition : (List<Itinerary2>) allPropositions) {
                            if (!proposition.isWalkingOnly()) {
                                nonDrtPropositions.add(proposition);
                            }
                        }
                        // A larger total means at least one itinerary is left for remote requests:
                        // 5 itineraries with 3 kept aside leave 2 to look up.
                        if (allPropositions.size() > nonDrtPropositions.size()) {

                            PropositionRepository searchPresenter2 = repository;

                            for (Itinerary2 proposition : (List<Itinerary2>) allPropositions) {
                                if (proposition.isWalkingOnly()) {
                                    // first section served by on-demand transport, if any
                                    Iterator iterator = proposition.getSections().iterator();
                                    Object section;
                                    do {
                                        if (!iterator.hasNext()) {
                                            section = null;
                                            break;
                                        }
                                        section = iterator.next();
                                    } while (((Journey) section).mode != LineType.ralbetia_drt);
                                    Journey drtJourney = (Journey) section;
                                    // An itinerary with no ralbetia_drt section gets no request.
                                    if (drtJourney != null) {
                                        // When the provider yields null, no proposition request is
                                        // sent for this itinerary.
                                        BackendApi api = (BackendApi) searchPresenter2.apiPriceProvider.get();
                                        int drtPropositionId = drtJourney.drtPropositionId;

                                        Date searchDate = date;
                                        kotlin.jvm.functions.Function1 callback = onSuccess;
                                        kotlin.jvm.functions.Function2 errorHandler = onError;

                                        if (api != null) {
                                            // Successful replies go to DrtPropositionHandler with
                                            // the shared state, and failures go through
                                            // ErrorRetryHandler to the repository's onError.
                                            api.getProposition(drtPropositionId,
                                                    new DrtPropositionHandler(state, searchPresenter2, drtJourney,
                                                            proposition, collected, allPropositions,
                                                            nonDrtPropositions, drtPropositions,
                                                            pendingPropositions, searchDate, message, callback),
                                                    new ErrorRetryHandler(searchPresenter2, errorHandler, 0));
                                        }

                                        AppSession session1 = AppSession.INSTANCE;
                                        // Discount profiles are fetched only for a logged-in
                                        // session with renewal enabled, the same condition
                                        // DrtPropositionHandler checks before merging.
                                        if (AppSession.isLoggedIn() && AppSession.isRenewalEnabled()) {
                                            // A new flag holder is made for each itinerary, so it
                                            // is not shared between discount requests.
                                            kotlin.jvm.internal.Ref.BooleanRef flagRef = new kotlin.jvm.internal.Ref.BooleanRef();
                                            BackendApi api1 = (BackendApi) searchPresenter2.apiPriceProvider.get();
                                            if (api1 != null) {
                                                api1.getApplicableDiscountProfiles(drtPropositionId,
                                                        new DiscountProfilesAction(flagRef, allPropositions,
                                                                nonDrtPropositions, collected, searchPresenter2, state, searchDate, message, callback, drtJourney, pendingPropositions, drtPropositions, errorHandler),
                                                        new ErrorRetryHandler(searchPresenter2, errorHandler, 2));
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Every itinerary went to nonDrtPropositions, so results are applied
                            // at once with request id -1 and no collected bookings.
                            int index = state.element;
                            ArrayList arrayList3 = new ArrayList();
                            Date date2 = date;
                            kotlin.jvm.functions.Function1 callback3 = onSuccess;
                            PropositionRepository.applyResults(repository, index, date2, nonDrtPropositions, arrayList3, message, callback3);
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // The caught Throwable leaves unchanged, never wrapped, whether it is checked or not.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without a throws clause; the return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
