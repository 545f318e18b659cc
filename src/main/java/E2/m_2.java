package E2;

/**
 * A background value loading: b is the value it had before, if any.
 */
public final class m_2 extends b_2 {
    public final Object b;

    public m_2(Object previous) {
        this.b = previous;
    }

    @Override
    public Object a() {
        return b;
    }
}
