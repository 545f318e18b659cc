/*
 * Collects extra styled ranges over a base text and makes a new annotated string from them.
 */
package text;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an annotated string from another one and more span styles.
 */
public final class AnnotatedStringBuilder {
    private final String text;
    private final List<AnnotatedString.Range> ranges;

    public AnnotatedStringBuilder(AnnotatedString base) {
        this.text = base.text;
        // This is a mutable copy, so addStyle leaves base untouched; toAnnotatedString copies
        // again, so later additions don't change earlier results.
        this.ranges = new ArrayList<>(base.spanStyles);
    }

    public void addStyle(SpanStyle style, int start, int end) {
        ranges.add(new AnnotatedString.Range(style, start, end));
    }

    public AnnotatedString toAnnotatedString() {
        return new AnnotatedString(text, ranges);
    }
}
