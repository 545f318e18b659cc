package A6;

/**
 * Helpers of generated code: f(text, hash, factor) adds the text's hash to a running hash and
 * multiplies it by factor; m(text) and n(text, more) start a StringBuilder with them.
 */
public final class J_2 {
    private J_2() {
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
