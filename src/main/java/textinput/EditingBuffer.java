/*
 * Holds a mutable copy of the text, the selection and the composition being edited. Offsets are
 * clamped into [0, length] when set, and toValue freezes the current state into an immutable
 * TextFieldValue.
 */
package textinput;

import text.AnnotatedString;
import text.TextRange;

/**
 * The text being edited with its selection and composition; -1 marks no composition.
 */
public final class EditingBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(AnnotatedString text, long selection) {
        this.text = new StringBuilder(text.text);
        // Clamping uses the copied builder's length, so a selection past the end is pulled back to
        // it.
        setSelection(TextRange.startOf(selection), TextRange.endOf(selection));
    }

    /**
     * With length 5, setSelection(-2, 9) stores 0 and 5; a start after the end is kept reversed.
     */
    public void setSelection(int start, int end) {
        selectionStart = Math.max(0, Math.min(start, text.length()));
        selectionEnd = Math.max(0, Math.min(end, text.length()));
    }

    /**
     * Clamping keeps the result at 0 or more, so once this runs composition() stops returning
     * null.
     */
    public void setComposition(int start, int end) {
        compositionStart = Math.max(0, Math.min(start, text.length()));
        compositionEnd = Math.max(0, Math.min(end, text.length()));
    }

    public TextRange composition() {
        return compositionStart == -1 ? null : new TextRange(TextRange.pack(compositionStart, compositionEnd));
    }

    /**
     * toString copies the builder, so later edits to this buffer do not reach the returned value.
     */
    public TextFieldValue toValue() {
        return new TextFieldValue(new AnnotatedString(text.toString()), TextRange.pack(selectionStart, selectionEnd), composition());
    }
}
