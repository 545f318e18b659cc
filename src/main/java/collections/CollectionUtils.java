package collections;

/**
 * Collection helpers.
 */
public final class CollectionUtils {
    /** A count that went past Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
