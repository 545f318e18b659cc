package text;

/**
 * A tag on a range of a text (start inclusive, end exclusive) with its value; SortComparator(27)
 * orders annotations by start.
 */
public final class TextAnnotation {
    public final int start;
    public final int end;
    public final String tag;
    public final Object value;

    public TextAnnotation(int start, int end, String tag, Object value) {
        this.start = start;
        this.end = end;
        this.tag = tag;
        this.value = value;
    }
}
