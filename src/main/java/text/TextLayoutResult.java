package text;

/**
 * The laid-out text of a field, in a plain monospaced layout: each character advances by half
 * the font size and each line by the line height, lines broken at newlines only.
 */
public final class TextLayoutResult {
    public static final class Input {
        public final AnnotatedString text;
        public final TextStyle style;

        public Input(AnnotatedString text, TextStyle style) {
            this.text = text;
            this.style = style;
        }
    }

    public static final class Rect {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public Rect(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    public enum Direction { Ltr, Rtl }

    public final Input layoutInput;
    public final float charWidth;
    public final float lineHeight;

    public TextLayoutResult(Input layoutInput, float fontSizePx) {
        this.layoutInput = layoutInput;
        this.charWidth = fontSizePx / 2f;
        this.lineHeight = fontSizePx * 1.2f;
    }

    /** The rectangle of the cursor standing before the character at offset. */
    public Rect cursorRect(int offset) {
        String text = layoutInput.text.text;
        int lineStart = text.lastIndexOf('\n', offset - 1) + 1;
        int line = 0;
        for (int i = 0; i < lineStart; i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        float left = (offset - lineStart) * charWidth;
        return new Rect(left, line * lineHeight, left, (line + 1) * lineHeight);
    }

    /** The writing direction of the character at offset, from its Unicode directionality. */
    public Direction bidiRunDirection(int offset) {
        String text = layoutInput.text.text;
        if (offset < 0 || offset >= text.length()) {
            return Direction.Ltr;
        }
        byte d = Character.getDirectionality(text.charAt(offset));
        return d == Character.DIRECTIONALITY_RIGHT_TO_LEFT || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                ? Direction.Rtl : Direction.Ltr;
    }
}
