package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A reference to a one-argument function bound to its receiver, chosen by kind: 2 is
 * J7.j.dismiss(result) of the address flow's navigator.
 */
public final class FallbackHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object receiver;

    public FallbackHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 2:
                ((J7.j) receiver).dismiss(argument);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
