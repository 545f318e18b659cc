package L;

/**
 * A horizontal scroll state: a is the offset scrolled.
 */
public class i0_2 {
    public final Offset a = new Offset();

    /** An offset in pixels: e() reads it. */
    public static final class Offset {
        public float value;

        public float e() {
            return value;
        }
    }
}
