/*
 * Compiles a pattern once and collects all its matches in a text eagerly, then gives them as a
 * Kotlin sequence.
 */
package text;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A regular expression (pattern, Pattern flags): findAll gives each match in a text, in order.
 */
public final class RegexMatcher {
    public final Pattern pattern;

    public RegexMatcher(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
    }

    public static Sequence findAll(RegexMatcher regex, CharSequence input) {
        List<RegexMatch> matches = new ArrayList<>();
        Matcher finder = regex.pattern.matcher(input);
        int start = 0;
        // find(start) throws once start passes the text's length, which the one-character skip
        // below can reach.
        while (start <= input.length() && finder.find(start)) {
            // A separate matcher is set on this match, so each RegexMatch keeps its own state.
            Matcher at = regex.pattern.matcher(input);
            at.find(finder.start());
            matches.add(new RegexMatch(at));
            // An empty match steps one character ahead: "a*" on "b" matches empty at 0, then at 1,
            // then stops at start 2.
            start = finder.end() == finder.start() ? finder.end() + 1 : finder.end();
        }
        return SequencesKt.asSequence(matches.iterator());
    }
}
