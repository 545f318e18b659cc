package shared;

import app.api.PropositionRepository;
import app.api.PropositionSet;
import app.continuations.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Gathers the answers of a multi-date search (one request a date). Once every date has answered
 * it stores one proposition set a date, in the dates' order, marks the search multi-date and
 * reports: to onResults when some date has propositions, else to onError with the last failure.
 */
public final class MultiSearchCallback {
    public final PropositionRepository repository;
    public final Continuation onError;
    public final Function1 onResults;
    public final int kind;
    /** The last failure, shown when no date has a proposition. */
    public String lastError = "";
    public int lastCode = -1;

    public MultiSearchCallback(PropositionRepository repository, Continuation onError, Function1 onResults, int kind) {
        this.repository = repository;
        this.onError = onError;
        this.onResults = onResults;
        this.kind = kind;
    }

    /** Records a date's failure. */
    public void failed(String message, int code) {
        lastError = message;
        lastCode = code;
    }

    /** Called after each answer: acts once every date of dates is in results. */
    public void answered(Map<Date, PropositionSet> results, List<Date> dates) {
        if (results.size() < dates.size()) {
            return;
        }
        List<PropositionSet> sets = new ArrayList<>();
        boolean found = false;
        for (Date date : dates) {
            PropositionSet set = results.get(date);
            sets.add(set);
            found |= !set.rtPropositions.isEmpty();
        }
        repository.searchData.propositionSets = sets;
        repository.searchData.searchMode = search.SearchMode.MULTI_DATE;
        if (found) {
            onResults.invoke(null);
            repository.updateState();
        } else {
            onError.onError(lastError, lastCode);
        }
    }
}
