package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The success callback of a request that hands the answer on, chosen by kind: 16 passes it to
 * the callback given (target); 15 (a notify contact created) the same. Other screens add their kinds.
 */
public final class ResultForwarder extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public ResultForwarder(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 15:
            case 16:
                return ((Function1) target).invoke(result);
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
