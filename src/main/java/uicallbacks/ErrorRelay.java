package uicallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a failure reported as (message, code) into the payment error callback's (title, message):
 * kind 22, a SEPA mandate that could not be saved, has no title.
 */
public final class ErrorRelay extends Lambda implements Function2 {
    public final Function2 target;
    public final int kind;

    public ErrorRelay(Function2 target, int kind) {
        super(2);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object code) {
        target.invoke(null, message != null ? message.toString() : "");
        return Unit.INSTANCE;
    }
}
