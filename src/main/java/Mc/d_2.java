package Mc;

/**
 * Packs two ints into one long, the first in the high 32 bits.
 */
public final class d_2 {
    public static long h(int first, int second) {
        return (((long) first) << 32) | (second & 4294967295L);
    }
}
