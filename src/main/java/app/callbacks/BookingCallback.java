package app.callbacks;

import androidx.fragment.app.Fragment;

import app.model.Booking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What follows a booking request, chosen by kind: 3 (the booking was cancelled from the screen
 * target) leaves that screen, back to the bookings.
 */
public final class BookingCallback extends Lambda<Object> implements Function0<Object> {
    public final Booking2 booking;
    public Object captured;
    public final int kind;
    public final Object target;

    public BookingCallback(Booking2 booking, int kind, Object target) {
        super(0);
        this.booking = booking;
        this.kind = kind;
        this.target = target;
    }

    /** Kinds that capture something other than a booking (14: the place search, captured). */
    public BookingCallback(Object captured, int kind, Object target) {
        super(0);
        this.booking = null;
        this.captured = captured;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                ((Fragment) target).requireActivity().onBackPressed();
                return Unit.INSTANCE;
            case 14:
                // The place search's suggestions for the text target are shown.
                ((io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity) captured).onSuggestionsShown((CharSequence) target);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
