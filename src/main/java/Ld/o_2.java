package Ld;

/**
 * A number of whole minutes (q).
 */
public final class o_2 {
    public final int q;

    public o_2(int minutes) {
        this.q = minutes;
    }

    /** The whole minutes from start to end (negative when end comes first), e.g. 119 s give 1. */
    public static o_2 a(b_2 start, b_2 end) {
        return new o_2((int) ((end.millis - start.millis) / 60000L));
    }
}
