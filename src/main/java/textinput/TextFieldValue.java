package textinput;

import java.util.Objects;

import text.AnnotatedString;
import text.TextRange;

/**
 * The text of a field, its selection (packed start and end) and the range the keyboard is
 * composing, if any.
 */
public final class TextFieldValue {
    public final AnnotatedString annotatedString;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(AnnotatedString annotatedString, long selection, TextRange composition) {
        int length = annotatedString.text.length();
        this.annotatedString = annotatedString;
        this.selection = TextRange.pack(Math.max(0, Math.min(TextRange.startOf(selection), length)),
                Math.max(0, Math.min(TextRange.endOf(selection), length)));
        this.composition = composition;
    }

    public String getText() {
        return annotatedString.text;
    }

    /**
     * A copy without composition; bit 0 of mask keeps this text and bit 1 this selection instead
     * of the arguments.
     */
    public static TextFieldValue copyDefault(TextFieldValue value, AnnotatedString text, long selection, int mask) {
        return new TextFieldValue((mask & 1) != 0 ? value.annotatedString : text, (mask & 2) != 0 ? value.selection : selection, null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue that = (TextFieldValue) other;
        return selection == that.selection && annotatedString.equals(that.annotatedString)
                && Objects.equals(composition, that.composition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(annotatedString, selection, composition);
    }
}
