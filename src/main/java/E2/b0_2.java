package E2;

/**
 * A background value that loaded: b is the value.
 */
public final class b0_2 extends b_2 {
    public final Object b;

    public b0_2(Object value) {
        this.b = value;
    }

    @Override
    public Object a() {
        return b;
    }
}
