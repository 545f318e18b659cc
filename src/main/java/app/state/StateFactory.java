/*
 * Makes each observed state a MutableValue holding the initial value.
 */
package app.state;

/**
 * Makes observed states.
 */
public final class StateFactory {
    public static <T> MutableValue<T> create(T initial, StatePolicies policy) {
        return new MutableValue<>(initial);
    }
}
