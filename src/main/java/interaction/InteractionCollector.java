/*
 * Runs as a coroutine body: invoked with a scope and a continuation, it suspends collecting the
 * source's shared flow and writes each focus change into the state. A shared flow's collect does
 * not complete by itself, so the state keeps following focus until the collecting coroutine is
 * cancelled.
 */
package interaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.MutableState;

/**
 * Collects a source's interactions: a "Focus" interaction sets the state true, an "Unfocus" false.
 */
public final class InteractionCollector extends Lambda implements Function2 {
    private final InteractionSource source;
    private final MutableState state;

    public InteractionCollector(InteractionSource source, Continuation continuation, MutableState state) {
        super(2);
        this.source = source;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return source.interactions.collect((value, cont) -> {
            // The match uses equals against the two strings, so any other interaction, such as a
            // press or drag object, leaves the state unchanged.
            if ("Focus".equals(value)) {
                state.setValue(true);
            } else if ("Unfocus".equals(value)) {
                state.setValue(false);
            }
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
