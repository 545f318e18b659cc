package V4;

/**
 * A line between two points of a barcode image with the number of black/white changes along it.
 */
public final class a_2 {
    public final M4.n_2 from;
    public final M4.n_2 to;
    public final int transitions;

    public a_2(M4.n_2 from, M4.n_2 to, int transitions) {
        this.from = from;
        this.to = to;
        this.transitions = transitions;
    }

    @Override
    public String toString() {
        return from + "/" + to + "/" + transitions;
    }
}
