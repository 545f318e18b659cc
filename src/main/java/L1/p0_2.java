package L1;

/**
 * An item of a staggered grid that spans every column: q its adapter position.
 */
public class p0_2 {
    public int q;

    public p0_2(int position) {
        this.q = position;
    }
}
