package app.api;

import app.continuations.Continuation;
import app.deeplink.Deeplink;
import app.model.Reservation;
import app.session2.AppSession;
import app.ui.callbacks.DispatchLambda;
import app.ui.util.ComposeUtils;

import java.util.Date;
import java.util.List;

/**
 * Handles a resolved booking. It stores a BookingSearch built from the given propositions, then
 * either runs a further search or reports success directly.
 */
public final class BookingInfoHandler extends KotlinRuntime.Lambda implements KotlinFunctions.Function4 {
    public final FixedLinesSearchPresenter repository;
    public final Date date;
    public final KotlinFunctions.Function1 onSuccess;
    public final KotlinFunctions.Function2 onError;

    public BookingInfoHandler(FixedLinesSearchPresenter searchPresenter, Date date, DispatchLambda onSuccess, Continuation onError) {
        super(4);
        repository = searchPresenter;
        this.date = date;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object booking, Object filters, Object allPropositions, Object emit) {
        Reservation bookingInfo = (Reservation) booking;
        Deeplink deeplink = (Deeplink) filters;
        List drtPropositions = (List) allPropositions;
        String message = (String) emit;

        KotlinRuntime.Intrinsics.checkNotNullParameter(bookingInfo, "bookingInfo");
        // The deeplink must be non-null even though it is otherwise unused.
        KotlinRuntime.Intrinsics.checkNotNullParameter(deeplink, "<anonymous parameter 1>");
        KotlinRuntime.Intrinsics.checkNotNullParameter(drtPropositions, "dRTPropositions");

        FixedLinesSearchPresenter searchPresenter = repository;
        RideSearchData searchData = searchPresenter.searchState;
        // The propositions go in as the fixed-line list, with an empty on-demand list and
        // skipCheck false.
        List results = ComposeUtils.singletonListOf(new BookingSearch(date, drtPropositions, false, KotlinCollections.EmptyList.INSTANCE, bookingInfo, null, true, null, 320));

        searchData.getClass();
        searchData.results = results;

        AppSession session = AppSession.INSTANCE;

        // With the backend config enabled, completion is left to search. No error key or code
        // exists at this point, so the last two arguments are null.
        if (AppSession.currentTerritory.features.backendConfig.enabled) {
            KotlinFunctions.Function1 callback = onSuccess;
            KotlinFunctions.Function2 errorHandler = onError;
            searchPresenter.search(date, drtPropositions, false, bookingInfo, message, callback, errorHandler, null, null);
        } else {
            onSuccess.invoke(message);
            searchPresenter.updateState();
        }

        return KotlinCore.Unit.INSTANCE;
    }
}
