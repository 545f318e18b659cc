package textfield;

import java.util.List;

import text.AnnotatedString;
import text.TextStyle;
import unit.Density;

/**
 * Keeps a text delegate while nothing it lays out changed.
 */
public final class TextDelegates {
    /** current when every argument is the same as its own, else a new delegate. */
    public static TextDelegate update(TextDelegate current, AnnotatedString text, TextStyle style, Density density,
            Object fontResolver, boolean softWrap, int overflow, int maxLines, int minLines, List<Object> placeholders) {
        if (current.sameAs(text, style, density, fontResolver, softWrap, overflow, maxLines, minLines, placeholders)) {
            return current;
        }
        return new TextDelegate(text, style, maxLines, minLines, softWrap, overflow, density, fontResolver, placeholders);
    }
}
