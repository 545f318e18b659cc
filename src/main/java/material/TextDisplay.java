/*
 * Two text entry points. text forwards every argument unchanged to TextComposables.text.
 * annotatedText flattens an annotated string to its plain text and carries its span styles on a
 * modifier element before making the same call.
 */
package material;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import modifier.EmptyModifier;
import modifier.Modifier;
import runtime.Composer;
import text.AnnotatedString;
import text.TextStyle;

/**
 * Texts: text as TextComposables.text; annotatedText a text with styled ranges (inlineContent: the
 * pictures placed in it).
 */
public final class TextDisplay {
    private TextDisplay() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
                defaults);
    }

    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // This replaceable group is closed by end(false) only after the delegate's own restart
        // group has ended, so the two groups nest.
        composer.startReplaceableGroup(744129681);
        Modifier base = modifier == null ? EmptyModifier.instance : modifier;
        // The span styles are chained onto the caller's modifier as a "spans" element, so the
        // delegate sees them only through the modifier. defaults is cut to its low 16 bits before
        // it is forwarded, so 0x30005 becomes 0x5.
        TextComposables.text(text.text, base.then("spans", text.spanStyles), color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults & 0xffff);
        composer.end(false);
    }
}
