package O;

/**
 * A value held for a composition that can be read and replaced.
 */
public class U_2 implements X_2 {
    private Object value;

    public U_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
