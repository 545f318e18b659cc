package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a callback to the form a caller invokes, kind choosing how: 15 takes a request failure
 * (message, status, body) and hands message and status on to the two-argument target; 16 takes
 * (message, status) and hands the message on to the one-argument target; 10 hands a request
 * failure (message, status, body) on unchanged to the three-argument target; 17 hands a payment
 * request failure (message, status) on unchanged to the two-argument target; 21, 23, 25, 26, 27 and
 * 28 turn a payment request failure (message, status) into the payment error callback's
 * (title, message), with no title.
 */
public final class CallbackAdapter extends Lambda implements Function1, Function2, Function3 {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        super(3);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first) {
        return invoke(first, null, null);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return invoke(first, second, null);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 19: // the territory-parameters failure (ActionFunction 3) to its handler
            case 15:
                ((Function2) this.target).invoke(first, second);
                return Unit.INSTANCE;
            case 10:
                ((Function3) this.target).invoke(first, second, third);
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.target).invoke(first);
                return Unit.INSTANCE;
            case 17:
                ((Function2) this.target).invoke(first, second);
                return Unit.INSTANCE;
            case 21:
            case 23:
            case 25:
            case 26:
            case 27:
            case 28:
                ((Function2) this.target).invoke(null, first != null ? first.toString() : "");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + this.kind);
        }
    }
}
