package app.store;

/**
 * Holds the current state of a screen.
 */
public final class StateHolder<S> {
    public S state;

    public StateHolder(S state) {
        this.state = state;
    }
}
