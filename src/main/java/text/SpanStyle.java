package text;

import java.util.Objects;

/**
 * The character style of a text span. The constructor's mask has a bit for each argument
 * (from color as bit 0 to shadow as bit 13): a set bit takes the default instead.
 */
public final class SpanStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final long letterSpacing;
    public final long background;
    public final Object textDecoration;

    public SpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        this.color = (mask & 1) == 0 ? color : 0L;
        this.fontSize = (mask & 2) == 0 ? fontSize : 0L;
        this.fontWeight = (mask & 4) == 0 ? fontWeight : null;
        this.fontStyle = (mask & 8) == 0 ? fontStyle : null;
        this.letterSpacing = (mask & 0x80) == 0 ? letterSpacing : 0L;
        this.background = (mask & 0x800) == 0 ? background : 0L;
        this.textDecoration = (mask & 0x1000) == 0 ? textDecoration : null;
    }

    /** A copy of style with color, unless bit 0 of mask keeps the style's own. */
    public static SpanStyle copyDefault(SpanStyle style, long color, int mask) {
        return new SpanStyle((mask & 1) == 0 ? color : style.color, style.fontSize, style.fontWeight, style.fontStyle, null, null,
                null, style.letterSpacing, null, null, null, style.background, style.textDecoration, null, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle that = (SpanStyle) other;
        return color == that.color && fontSize == that.fontSize && letterSpacing == that.letterSpacing
                && background == that.background && Objects.equals(fontWeight, that.fontWeight)
                && Objects.equals(fontStyle, that.fontStyle) && Objects.equals(textDecoration, that.textDecoration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontStyle, textDecoration);
    }
}
