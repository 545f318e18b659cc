/*
 * Immutable text with a list of styled ranges. Two instances are equal when both the text and the
 * ranges match, and each Range compares its style, start and end.
 */
package text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Text with span styles over ranges of it.
 */
public final class AnnotatedString {
    public static final class Range {
        public final SpanStyle style;
        public final int start;
        public final int end;

        public Range(SpanStyle style, int start, int end) {
            this.style = style;
            this.start = start;
            this.end = end;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Range)) return false;
            Range r = (Range) other;
            return start == r.start && end == r.end && Objects.equals(style, r.style);
        }

        @Override
        public int hashCode() {
            return Objects.hash(style, start, end);
        }
    }

    public final String text;
    public final List<Range> spanStyles;

    public AnnotatedString(String text) {
        this(text, Collections.emptyList());
    }

    public AnnotatedString(String text, List<Range> spanStyles) {
        this.text = text;
        // The list is copied and then wrapped, so later changes to the caller's list, such as
        // those AnnotatedStringBuilder keeps making, never reach this instance.
        this.spanStyles = Collections.unmodifiableList(new ArrayList<>(spanStyles));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && text.equals(((AnnotatedString) other).text)
                && spanStyles.equals(((AnnotatedString) other).spanStyles);
    }

    @Override
    public int hashCode() {
        // Hashing the text alone stays consistent with equals, since equal instances share their
        // text; strings that differ only in their styles share a hash.
        return text.hashCode();
    }

    @Override
    public String toString() {
        // Gives the bare text and drops the styles.
        return text;
    }
}
