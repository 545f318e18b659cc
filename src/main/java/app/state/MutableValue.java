package app.state;

/**
 * An observed value that can be replaced.
 */
public class MutableValue<T> implements ObservableState {
    public T value;

    public MutableValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
