package hashing;

/**
 * Hash helpers of generated equals/hashCode.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Folds a non-null value into a running hash: (seed + value's hash) * factor. */
    public static int combine(Object value, int seed, int factor) {
        return (seed + value.hashCode()) * factor;
    }
}
