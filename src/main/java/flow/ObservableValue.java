package flow;

/**
 * A value that can be read and watched while it changes.
 */
public interface ObservableValue {
    Object getValue();
}
