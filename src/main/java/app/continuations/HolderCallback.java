package app.continuations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The success callback of an auth-service request, chosen by kind, on the service (holder) and
 * the next callback (target): 4 hands the answer to target. Other screens add their kinds.
 */
public final class HolderCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final Object holder;
    public final int kind;
    public final Object target;

    public HolderCallback(Object holder, int kind, Object target) {
        super(1);
        this.holder = holder;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 4:
                return ((Function1) target).invoke(result);
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
