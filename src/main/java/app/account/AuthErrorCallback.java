package app.account;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The failure (message, code) of an account request, handed on to target; kind 7: the customer's
 * update.
 */
public final class AuthErrorCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Function2 target;
    public final int kind;

    public AuthErrorCallback(Function2 target, int kind) {
        super(2);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object code) {
        switch (kind) {
            case 7:
                return target.invoke(message, code);
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
