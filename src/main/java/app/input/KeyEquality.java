/*
 * Two packed keys match only when their long values are identical.
 */
package app.input;

/**
 * Compares packed keys.
 */
public final class KeyEquality {
    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
