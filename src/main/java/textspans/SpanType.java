package textspans;

/**
 * The kinds of span in a clickable text.
 */
public enum SpanType {
    CLICKABLE,
    BOLD
}
