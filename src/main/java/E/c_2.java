package E;

/**
 * The span of a grid item: how many cells of its line it takes.
 */
public final class c_2 {
    public final long a;

    public c_2(long span) {
        this.a = span;
    }
}
