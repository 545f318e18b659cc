/*
 * Wraps one boolean set at construction and returns it boxed as the state's value.
 */
package app.emoji;

import app.state.ObservableState;

/**
 * A flag that never changes.
 */
public final class FixedBoolState implements ObservableState {
    public final boolean value;

    public FixedBoolState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
