/*
 * Returns the value unchanged when it is non-null; a null value throws IllegalArgumentException
 * with the given message.
 */
package common;

/**
 * Argument checks.
 */
public final class Preconditions {
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
