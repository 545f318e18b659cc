package app.prefetch;

/**
 * A request to compose an item ahead of time: its position, measured with the constraints.
 */
public final class PrefetchRequest implements PrefetchHandle {
    public final long constraints;
    public final int position;

    public PrefetchRequest(long constraints, int position) {
        this.constraints = constraints;
        this.position = position;
    }
}
