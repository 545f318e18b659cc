package E0;

/**
 * Font style helpers (0 normal, 1 italic): a(style, other) tells whether they are the same.
 */
public final class v_2 {
    private v_2() {
    }

    public static boolean a(int style, int other) {
        return style == other;
    }
}
