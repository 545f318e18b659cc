package app.response;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A request's answer handed on to target; kind 7: the phone number change of the missing
 * information screen.
 */
public final class ResponseCallbackWrapper extends Lambda<Object> implements Function1<Object, Object> {
    public final Function1 target;
    public final int kind;

    public ResponseCallbackWrapper(Function1 target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object answer) {
        switch (kind) {
            case 7:
                return target.invoke(answer);
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
