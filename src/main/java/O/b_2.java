package O;

/**
 * A position kept in a slot table (an anchor): a its slot index.
 */
public final class b_2 {
    public int a;

    public b_2(int location) {
        this.a = location;
    }
}
