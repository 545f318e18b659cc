package O;

/**
 * A composition local with the value a parent provides for it (ProvidedValue).
 */
public final class d0_2 implements composition.LocalValue {
    public final runtime.CompositionLocal local;
    public final Object value;

    public d0_2(runtime.CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
