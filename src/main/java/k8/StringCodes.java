/*
 * Converts int codes to and from their decimal text. fromString and intCodeOf parse the same way.
 */
package k8;

/**
 * Int codes parcelled as their decimal text.
 */
public final class StringCodes {
    private StringCodes() {
    }

    public static int intCodeOf(String text) {
        // "-7" gives -7, while text such as "abc" or "2147483648" throws NumberFormatException.
        return Integer.parseInt(text);
    }

    public static int fromString(String text) {
        return intCodeOf(text);
    }

    public static String toText(int code) {
        return String.valueOf(code);
    }
}
