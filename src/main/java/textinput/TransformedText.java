package textinput;

import text.AnnotatedString;

/**
 * The text a field shows, with the mapping from the text it holds.
 */
public final class TransformedText {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
