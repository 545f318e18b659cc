package textfield;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import text.AnnotatedString;
import text.TextLayoutResult;
import text.TextStyle;
import unit.Density;

/**
 * What a text field lays out: its shown text, style and line limits, with the density and font
 * resolver. The constructor's mask bits (maxLines 4, minLines 8, overflow 0x20, placeholders 0x100)
 * take the defaults instead of the arguments.
 */
public final class TextDelegate {
    public final AnnotatedString text;
    public final TextStyle style;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final Object fontResolver;
    public final List<Object> placeholders;

    public TextDelegate(AnnotatedString text, TextStyle style, int maxLines, int minLines, boolean softWrap, int overflow,
            Density density, Object fontResolver, int mask) {
        this(text, style, (mask & 4) != 0 ? Integer.MAX_VALUE : maxLines, (mask & 8) != 0 ? 1 : minLines, softWrap,
                (mask & 0x20) != 0 ? 1 : overflow, density, fontResolver, Collections.emptyList());
    }

    public TextDelegate(AnnotatedString text, TextStyle style, int maxLines, int minLines, boolean softWrap, int overflow,
            Density density, Object fontResolver, List<Object> placeholders) {
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.fontResolver = fontResolver;
        this.placeholders = placeholders;
    }

    /** Lays the text out; the font size is the style's (16 sp when unset) in pixels. */
    public TextLayoutResult layout() {
        long size = style.spanStyle.fontSize;
        float sp = size == 0L ? 16f : Float.intBitsToFloat((int) size);
        return new TextLayoutResult(new TextLayoutResult.Input(text, style), density.toPx(sp * density.fontScale));
    }

    boolean sameAs(AnnotatedString text, TextStyle style, Density density, Object fontResolver, boolean softWrap,
            int overflow, int maxLines, int minLines, List<Object> placeholders) {
        return this.text.equals(text) && this.style.equals(style) && this.density == density
                && Objects.equals(this.fontResolver, fontResolver) && this.softWrap == softWrap && this.overflow == overflow
                && this.maxLines == maxLines && this.minLines == minLines && this.placeholders.equals(placeholders);
    }
}
