package app.accountpicker;

import app.model.Booking2;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The customer's bookings loaded for a booking deep link (kind 3): the booking with the link's id
 * is kept in state and handed to done, which opens it; when it is not there, done gets the message
 * saying so.
 */
public final class RequestCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final int bookingId;
    public final Rb.v_2 state;
    public final DeeplinkDispatcher dispatcher;
    public final Function1 done;
    public final int kind;

    public RequestCallback(int bookingId, Rb.v_2 state, DeeplinkDispatcher dispatcher, Function1 done, int kind) {
        super(1);
        this.bookingId = bookingId;
        this.state = state;
        this.dispatcher = dispatcher;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bookings) {
        if (kind != 3) {
            throw new IllegalStateException("No request callback of kind " + kind);
        }
        for (Object item : (List) bookings) {
            if (((Booking2) item).id == bookingId) {
                state.q = item;
                break;
            }
        }
        done.invoke(state.q != null ? state.q : dispatcher.getString(R.string.deeplink_booking_not_found));
        return Unit.INSTANCE;
    }
}
