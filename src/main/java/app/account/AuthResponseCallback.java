package app.account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The answer of an account request, handed on to target; kind 2: the customer's update
 * (PATCH customers/<id>/, its answer the updated customer JSON).
 */
public final class AuthResponseCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Function1 target;

    public AuthResponseCallback(int kind, Function1 target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object answer) {
        switch (kind) {
            case 2:
                return target.invoke(answer);
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
