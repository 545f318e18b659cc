package app.locations;

import android.app.Dialog;

import app.api.RideInfoSource;

import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a place or a list once it is known, chosen by kind: 9 gives the place picked (or
 * looked up) to the search screen captured, which returns it; 15 closes the loader (captured)
 * and hands the passengers of a booking to target. Other screens add their kinds.
 */
public final class LocationSelector extends Lambda<Object> implements Function1<Object, Object> {
    public final Object captured;
    public final int kind;
    public final Object target;

    public LocationSelector(Object captured, int kind, Object target) {
        super(1);
        this.captured = captured;
        this.kind = kind;
        this.target = target;
    }

    public void select(Object value) {
        invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9:
                ((SearchAutocompleteActivity) captured).onLocationSelected((RideInfoSource) value);
                return Unit.INSTANCE;
            case 15:
                ((Dialog) captured).dismiss();
                return ((Function1) target).invoke(value);
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
