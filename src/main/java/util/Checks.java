package util;

/**
 * Value checks of the deep-link handling: isPresent (a text that is neither null nor empty),
 * isEnabled (a flag that is set and true).
 */
public final class Checks {
    private Checks() {
    }

    public static boolean isPresent(String value) {
        return value != null && value.length() != 0;
    }

    public static boolean isEnabled(Boolean flag) {
        return Boolean.TRUE.equals(flag);
    }
}
