package O;

/**
 * A composition local that a parent can provide (ProvidableCompositionLocal): y0(value) pairs it
 * with the value to provide.
 */
public class D0_2 extends runtime.CompositionLocal {
    public D0_2(String name, Object defaultValue) {
        super(name, defaultValue);
    }

    public d0_2 y0(Object value) {
        return new d0_2(this, value);
    }

    /** y0 under its long name. */
    public d0_2 provides(Object value) {
        return y0(value);
    }
}
