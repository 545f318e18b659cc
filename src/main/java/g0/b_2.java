package g0;

/**
 * The scope a drawing runs in: q its parameters (c the canvas, d the size drawn in, packed as
 * width and height floats).
 */
public class b_2 {
    public static final class Params {
        public e0.n_2 c = new e0.n_2(null);
        public long d;
    }

    public final Params q = new Params();
}
