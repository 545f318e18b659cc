/*
 * Wraps a no-argument call on a stored receiver, picked by kind when invoke runs; kind 17 passes
 * the receiver, cast to H1.C_2, to J7.i_2.navigateToContent and returns Unit.
 */
package app.accountpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A reference to a function bound to its receiver, chosen by kind: 17 is
 * J7.i_2.navigateToContent(navController).
 */
public final class BoundReference implements Function0<Object> {
    public final int kind;
    public final Object receiver;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                J7.i_2.navigateToContent((H1.C_2) receiver);
                return Unit.INSTANCE;
            // Any other kind throws IllegalStateException naming it, so each new kind needs its
            // own case here.
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
