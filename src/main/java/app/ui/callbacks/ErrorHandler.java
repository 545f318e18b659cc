package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a request failure (message, code, JSON body) to a two-argument error callback, which
 * receives the message and the code. kind names the call site.
 */
public final class ErrorHandler extends Lambda implements Function3 {
    public final Function2 target;
    public final int kind;

    public ErrorHandler(Function2 target, int kind) {
        super(3);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error, Object code, Object body) {
        target.invoke(error, code);
        return Unit.INSTANCE;
    }
}
