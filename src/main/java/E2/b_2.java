package E2;

/**
 * A value that loads in the background: not yet asked (c0_2), loading (m_2), loaded (b0_2) or
 * failed (h_2). a() is the value when there is one: null until it has loaded.
 */
public abstract class b_2 {
    public Object a() {
        return null;
    }
}
