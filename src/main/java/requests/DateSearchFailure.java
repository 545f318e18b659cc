package requests;

import app.api.PropositionSet;

import shared.MultiSearchCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A failed search for one date of a multi-date search: the date gets an empty proposition set
 * whose limit is the failure's code, and callback is told.
 */
public final class DateSearchFailure implements Function3<Object, Object, Object, Object> {
    public final Map<Date, PropositionSet> results;
    public final Date date;
    public final List<Date> dates;
    public final MultiSearchCallback callback;
    public final int kind;

    public DateSearchFailure(Map results, Date date, List dates, MultiSearchCallback callback, int kind) {
        this.results = results;
        this.date = date;
        this.dates = dates;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object status, Object body) {
        int code = status != null ? ((Number) status).intValue() : -1;
        callback.failed(String.valueOf(message), code);
        // Defaults: no fixed lines, no reservation, not chosen, nothing pending.
        results.put(date, new PropositionSet(date, new ArrayList(), false, null, null, code, false, null, 8 | 0x10 | 0x80 | 0x100));
        callback.answered(results, dates);
        return Unit.INSTANCE;
    }
}
