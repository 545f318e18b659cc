package text;

import java.util.Objects;

/**
 * The style of a text: its character style and its alignment.
 */
public class TextStyle implements TextStyleSpec {
    public static final TextStyle Default = new TextStyle(
            new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0x3fff), null);

    public final SpanStyle spanStyle;
    public final Object textAlign;

    public TextStyle(SpanStyle spanStyle, Object textAlign) {
        this.spanStyle = spanStyle;
        this.textAlign = textAlign;
    }

    /**
     * A copy of style; each bit of mask (color, fontSize, fontWeight, fontStyle, letterSpacing,
     * textDecoration, textAlign from bit 0 up) keeps the style's own value instead of the argument.
     */
    public static TextStyle copyDefault(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, Object textDecoration, Object textAlign, int mask) {
        SpanStyle span = style.spanStyle;
        return new TextStyle(new SpanStyle(
                (mask & 1) == 0 ? color : span.color,
                (mask & 2) == 0 ? fontSize : span.fontSize,
                (mask & 4) == 0 ? fontWeight : span.fontWeight,
                (mask & 8) == 0 ? fontStyle : span.fontStyle,
                null, null, null,
                (mask & 0x10) == 0 ? letterSpacing : span.letterSpacing,
                null, null, null, span.background,
                (mask & 0x20) == 0 ? textDecoration : span.textDecoration,
                null, 0),
                (mask & 0x40) == 0 ? textAlign : style.textAlign);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyle && spanStyle.equals(((TextStyle) other).spanStyle)
                && Objects.equals(textAlign, ((TextStyle) other).textAlign);
    }

    @Override
    public int hashCode() {
        return spanStyle.hashCode();
    }
}
