package Xb;

/**
 * The ints from first to last, both included.
 */
public final class g {
    public final int first;
    public final int last;

    public g(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
