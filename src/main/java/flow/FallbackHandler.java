package flow;

/**
 * A value that can be read and set, starting at the value given.
 */
public final class FallbackHandler implements ObservableValue {
    public final int kind;
    private volatile Object value;

    public FallbackHandler(int kind, Object initial) {
        this.kind = kind;
        this.value = initial;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
