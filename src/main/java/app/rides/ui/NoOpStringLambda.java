package app.rides.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A failure callback that leaves the screen as it is (the search form keeps what it shows when
 * the passengers cannot be loaded).
 */
public final class NoOpStringLambda implements Function1<Object, Object> {
    public static final NoOpStringLambda INSTANCE = new NoOpStringLambda();

    private NoOpStringLambda() {
    }

    @Override
    public Object invoke(Object message) {
        return Unit.INSTANCE;
    }
}
