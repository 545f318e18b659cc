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
        this.owner = null;
    }

    /** A bookings list's load failure (kind 8 cancelled, 9 past): target is the loader, owner the list. */
    public final Object owner;

    public ResultListener(android.app.Dialog loader, int kind, app.bookings.BookingActionListener owner) {
        super(2);
        this.target = loader;
        this.kind = kind;
        this.done = null;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object error, Object message) {
        switch (kind) {
            case 6:
                ((SuggestionsAdapter) target).catalogSuggestions = new java.util.ArrayList();
                done.l();
                return Unit.INSTANCE;
            case 8:
            case 9:
                // The request failed (message, code): the loader closes and the message is shown; the list keeps
                // what it showed.
                ((android.app.Dialog) target).dismiss();
                android.content.Context context = ((androidx.fragment.app.Fragment) owner).getContext();
                if (context != null) {
                    dialogs.DialogUtils.showToast(context, String.valueOf(error));
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No listener of kind " + kind);
        }
    }
}
