package q8;

/**
 * Text helpers: e formats arguments into format (String.format).
 */
public final class k2_2 {
    private k2_2() {
    }

    public static String e(String format, Object... arguments) {
        return String.format(format, arguments);
    }
}
