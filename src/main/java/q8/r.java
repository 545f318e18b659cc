package q8;

import app.util.Preconditions;

/**
 * Argument checks of the sign-in library under their short names: e checkArgument(message,
 * condition), f checkNotEmpty, g checkNotNull, h checkNullOrNotEmpty (null passes, "" throws).
 */
public final class r {
    private r() {
    }

    public static void e(String message, boolean condition) {
        Preconditions.checkArgument(message, condition);
    }

    public static String f(String value, String message) {
        return Preconditions.checkNotEmpty(value, message);
    }

    public static <T> T g(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static String h(String value, String message) {
        if (value != null && value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
