package app.util;

import app.state.MutableValue;

/**
 * create(initial): an observable float value (a state holder starting at initial).
 */
public final class FloatState {
    private FloatState() {
    }

    public static MutableValue<Float> create(float initial) {
        return new MutableValue<>(initial);
    }
}
