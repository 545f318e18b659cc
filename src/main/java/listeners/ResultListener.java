package listeners;

import app.search.suggestions.SuggestionsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A request failure (error, message) of a list source; kind names the source: 6 (the stops
 * matching the search text) leaves the adapter's stop list empty and lets the list be rebuilt.
 */
public final class ResultListener extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;
    public final Qb.a_2 done;

    public ResultListener(Object target, int kind, Qb.a_2 done) {
        super(2);
        this.target = target;
        this.kind = kind;
        this.done = done;
    }

    @Override
    public Object invoke(Object error, Object message) {
        switch (kind) {
            case 6:
                ((SuggestionsAdapter) target).catalogSuggestions = new java.util.ArrayList();
                done.l();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No listener of kind " + kind);
        }
    }
}
