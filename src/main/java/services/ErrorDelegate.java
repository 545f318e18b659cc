package services;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * A request failure (message, code, JSON body) handed to a result callback that takes
 * (success, message, code, body); kind 0: the callback gets (false, message, code, body).
 */
public final class ErrorDelegate extends Lambda<Object> implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object target;

    public ErrorDelegate(int kind, Object target) {
        super(3);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object message, Object code, Object body) {
        switch (kind) {
            case 0:
                ((Function4) target).invoke(false, message, code, body);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
