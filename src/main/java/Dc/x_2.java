package Dc;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A media type ("type/subtype; charset=..."), as request bodies declare it.
 */
public final class x_2 {
    /** type "/" subtype, each an HTTP token. */
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    private static final Pattern CHARSET = Pattern.compile(";\\s*charset\\s*=\\s*\"?([^\";\\s]+)\"?", Pattern.CASE_INSENSITIVE);

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String charset;

    /** Parses text; throws IllegalArgumentException when it is no media type. */
    public x_2(String text) {
        Matcher matcher = c.matcher(text);
        if (!matcher.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + '"');
        }
        Matcher charsetMatcher = CHARSET.matcher(text);
        this.mediaType = text;
        this.type = matcher.group(1).toLowerCase(Locale.US);
        this.subtype = matcher.group(2).toLowerCase(Locale.US);
        this.charset = charsetMatcher.find() ? charsetMatcher.group(1) : null;
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
