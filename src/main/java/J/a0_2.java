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
}
