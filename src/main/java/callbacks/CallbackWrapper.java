/*
 * Lets one class stand for two deferred actions, kept as a target and a kind. invoke picks the
 * branch by kind, casts target to the type that kind expects, and returns Unit.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tooltipui.TooltipAction;

/**
 * A deferred action, by kind: 16 performs a tooltip action (target: TooltipAction), 15 runs another
 * deferred action (target: Function0).
 */
public final class CallbackWrapper extends Lambda<Object> implements Function0<Object> {
    public final Object target;
    public final int kind;

    public CallbackWrapper(Object target, int kind) {
        // Arity 0 matches the no-argument Function0 it implements.
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The casts assume target matches kind: a kind 16 wrapper holding a Function0 fails with
        // ClassCastException.
        switch (kind) {
            case 15:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 16:
                ((TooltipAction) target).perform();
                return Unit.INSTANCE;
            default:
                // A wrong kind passes the constructor and only fails when invoked.
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
