package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a request failure (message, code, JSON body) to a two-argument error callback, which
 * receives the message and the code. kind names the call site.
 */
public final class FailureAdapter extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final Function2<Object, Object, Object> callback;
    public final int kind;

    public FailureAdapter(Function2<Object, Object, Object> callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object code, Object body) {
        callback.invoke(message, code);
        return Unit.INSTANCE;
    }
}
