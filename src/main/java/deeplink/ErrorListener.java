package deeplink;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The failure of a deep link's request (message, code): kind 0 the customer's bookings, kind 1 the
 * search request of a proposition. The message is kept in state and handed to done, which ends the
 * link with it.
 */
public final class ErrorListener extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Rb.v_2 state;
    public final DeeplinkDispatcher dispatcher;
    public final Function1 done;
    public final int kind;

    public ErrorListener(Rb.v_2 state, DeeplinkDispatcher dispatcher, Function1 done, int kind) {
        super(2);
        this.state = state;
        this.dispatcher = dispatcher;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object code) {
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("No error listener of kind " + kind);
        }
        state.q = String.valueOf(message);
        done.invoke(state.q);
        return Unit.INSTANCE;
    }
}
