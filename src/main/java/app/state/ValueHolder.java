package app.state;

/**
 * A value others read and may replace (value).
 */
public class ValueHolder<T> {
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
