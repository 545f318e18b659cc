/*
 * Handles a booking reply by storing one proposition set built from the reservation and its
 * proposition list, then either starting a follow-up search or reporting success at once. The four
 * untyped invoke arguments are cast to a reservation, a deeplink, a proposition list and a
 * message. The repository's searchData is overwritten before either path runs, so anything that
 * reads it afterwards sees only this single set.
 */
package app.api;

import app.continuations.Continuation;
import app.common.Deeplink;
import app.model.Reservation;
import app.session2.AppSession;
import app.ui.callbacks.DispatchLambda;
import app.ui.util.ComposeUtils;

import java.util.Date;
import java.util.List;

public final class BookingInfoHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final PropositionRepository repository;
    public final Date date;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function2 onError;

    public BookingInfoHandler(PropositionRepository searchPresenter, Date date, DispatchLambda onSuccess, Continuation onError) {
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

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingInfo, "bookingInfo");
        // The deeplink must be non-null but is otherwise unused; the message is never checked and
        // may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deeplink, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drtPropositions, "dRTPropositions");

        PropositionRepository searchPresenter = repository;
        RideSearchData searchData = searchPresenter.searchData;
        List results = ComposeUtils.singletonListOf(new PropositionSet(date, drtPropositions, false, kotlin.collections.CollectionsKt.emptyList(), bookingInfo, null, true, null, 320));

        // getClass() throws if searchData is null and has no other effect, so the assignment below
        // cannot fail silently.
        searchData.getClass();
        searchData.propositionSets = results;

        AppSession session = AppSession.INSTANCE;

        // With fixed lines enabled, search receives the same date, propositions and reservation
        // with the skip flag false, and takes over both callbacks; otherwise success fires with
        // the message and the state is refreshed right here.
        if (AppSession.currentTerritory.booking.fixedLines.getEnabled()) {
            kotlin.jvm.functions.Function1 callback = onSuccess;
            kotlin.jvm.functions.Function2 errorHandler = onError;
            searchPresenter.search(date, drtPropositions, false, bookingInfo, message, callback, errorHandler, null, null);
        } else {
            onSuccess.invoke(message);
            searchPresenter.updateState();
        }

        return kotlin.Unit.INSTANCE;
    }
}
