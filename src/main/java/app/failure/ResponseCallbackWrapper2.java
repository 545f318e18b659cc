package app.failure;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A request's failure (message, code, body) handed on to target as (message, code); kind 5: the
 * phone number change of the missing information screen.
 */
public final class ResponseCallbackWrapper2 extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final Function2 target;
    public final int kind;

    public ResponseCallbackWrapper2(Function2 target, int kind) {
        super(3);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object code, Object body) {
        switch (kind) {
            case 5:
                return target.invoke(message, code);
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
