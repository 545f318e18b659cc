package app.formats;

/**
 * The format a text must have: regex ("" for any).
 */
public final class FormatSpec {
    public final String regex;

    public FormatSpec(String regex) {
        this.regex = regex;
    }
}
