package E;

/**
 * The index of a line of a lazy grid.
 */
public final class P_2 {
    public final int a;

    public P_2(int line) {
        this.a = line;
    }
}
