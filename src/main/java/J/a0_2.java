package J;

import java.util.Arrays;

/**
 * Array helpers.
 */
public final class a0_2 {
    /** A copy of the bytes, so later changes to the source don't reach the holder. */
    public static byte[] G(byte[] bytes) {
        return Arrays.copyOf(bytes, bytes.length);
    }

    /** Two ints packed in a long: x in the high 32 bits, y in the low 32 bits (an offset in pixels). */
    public static long g(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
