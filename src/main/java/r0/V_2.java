package r0;

/**
 * The state of a subcomposing layout: a its slot reuse policy, b the measure policy last set.
 */
public final class V_2 {
    public final Object a;
    public Object b;

    public V_2(Object slotReusePolicy) {
        this.a = slotReusePolicy;
    }
}
