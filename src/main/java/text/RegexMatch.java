package text;

import java.util.regex.Matcher;

/**
 * One match of a pattern in a text: matcher stands at it (group() is the matched text).
 */
public final class RegexMatch {
    public final Matcher matcher;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }
}
