package runtime;

/**
 * A value held for a composition (a flag, the view shown over it...).
 */
public class OverlayHolder {
    private Object value;

    public OverlayHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
