package app.state;

/**
 * A value observed by a composition.
 */
public interface ObservableState {
    Object getValue();
}
