package A6;

/**
 * Helpers of generated code: f(text, hash, factor) adds the text's hash to a running hash and
 * multiplies it by factor; m(text) and n(text, more) start a StringBuilder with them.
 */
public final class J_2 {
    private J_2() {
    }

    /** The name of an account selection mode stored as its code (1 single, 2 multiple). */
    public static String A(int code) {
        return code == 1 ? "Single" : code == 2 ? "Multiple" : "null";
    }

    public static int f(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }

    public static StringBuilder m(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder n(String text, String more) {
        return new StringBuilder().append(text).append(more);
    }
}
