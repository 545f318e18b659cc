package util;

/** Text helpers. */
public final class Strings {
    private Strings() {
    }

    /** The parts one after the other (a null part reads "null", as in string concatenation). */
    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
