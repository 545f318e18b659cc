/*
 * Handles the on-demand proposition list of a search by storing one proposition set that combines
 * it with the captured propositions and reservation, then reports success or error. searchData is
 * replaced first and updateState runs last on both paths, so the stored set is refreshed even when
 * an error is reported.
 */
package app.api;

import app.model.Reservation;
import app.ui.util.ComposeUtils;

import java.util.Date;
import java.util.List;

public final class PropositionListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Date date;
    public final List propositions;
    public final boolean skipCheck;
    public final Reservation bookingInfo;
    public final String message;
    public final PropositionRepository repository;
    public final String errorKey;
    public final Integer errorCode;
    public final kotlin.jvm.functions.Function2 onError;
    public final kotlin.jvm.functions.Function1 onSuccess;

    public PropositionListHandler(Date date,
            List propositions,
            boolean z,
            Reservation bookingInfo,
            String message,
            PropositionRepository repository,
            String errorKey, Integer errorCode,
            kotlin.jvm.functions.Function2 onError, kotlin.jvm.functions.Function1 onSuccess) {
        super(1);
        this.date = date;
        this.propositions = propositions;
        skipCheck = z;
        this.bookingInfo = bookingInfo;
        this.message = message;
        this.repository = repository;
        this.errorKey = errorKey;
        this.errorCode = errorCode;
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke(Object p) {
        List drtPropositions = (List) p;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drtPropositions, "it");

        // The incoming list is passed as the set's fourth argument, beside the captured
        // propositions, and skipCheck is carried into the set.
        PropositionSet bookingSearch = new PropositionSet(date, propositions, skipCheck, drtPropositions, bookingInfo, null, true, null, 320);

        PropositionRepository searchPresenter = repository;
        RideSearchData searchState = searchPresenter.searchData;
        List searchResults = ComposeUtils.singletonListOf(bookingSearch);

        // getClass() throws if searchData is null and has no other effect.
        searchState.getClass();
        searchState.propositionSets = searchResults;

        // Error only when the combined set is empty and skipCheck is false; errorKey and errorCode
        // must then be non-null or checkNotNull throws. With skipCheck true, an empty set still
        // reports success.
        if (bookingSearch.combinedPropositions().isEmpty() && !skipCheck) {
            String key = errorKey;
            kotlin.jvm.internal.Intrinsics.checkNotNull(key);
            Integer code = errorCode;
            kotlin.jvm.internal.Intrinsics.checkNotNull(code);
            searchPresenter.onError(key, code, onError);
        } else {
            // The message may be null, since neither the constructor nor invoke checks it.
            onSuccess.invoke(message);
        }

        searchPresenter.updateState();
        return kotlin.Unit.INSTANCE;
    }
}
