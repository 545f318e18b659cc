package z0;

/**
 * Text ranges packed in a long: start in the high 32 bits, end in the low 32 bits.
 */
public final class A_2 {
    /** The start of the range. */
    public static int c(long range) {
        return (int) (range >> 32);
    }
}
