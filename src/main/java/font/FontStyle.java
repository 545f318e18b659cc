package font;

/**
 * Font styles: 0 normal, 1 italic.
 */
public final class FontStyle {
    public static boolean equalsValue(int first, int second) {
        return first == second;
    }
}
