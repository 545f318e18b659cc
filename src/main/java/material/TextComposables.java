/*
 * Builds a merged text style from the explicit arguments and emits one text leaf node, with its
 * line limit carried on a modifier element, inside a restart group.
 */
package material;

import kotlin.jvm.functions.Function1;
import modifier.EmptyModifier;
import modifier.Modifier;
import node.UiNodeFactory;
import runtime.Composer;
import text.TextStyle;

/**
 * Text of the material design: a text node, in style with the colour, size and limits given.
 */
public final class TextComposables {
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startRestartGroup(-2055108902);
        // The mask flags each argument left at its unset value (zero or null) so copyDefault can
        // tell which ones were not given; for example, color 0 and fontSize 0 with the others set
        // gives 1 | 2 = 3.
        TextStyle merged = TextStyle.copyDefault(style, color, fontSize, fontWeight, fontStyle, letterSpacing,
                textDecoration, textAlign, (color == 0L ? 1 : 0) | (fontSize == 0L ? 2 : 0) | (fontWeight == null ? 4 : 0)
                        | (fontStyle == null ? 8 : 0) | (letterSpacing == 0L ? 0x10 : 0) | (textDecoration == null ? 0x20 : 0)
                        | (textAlign == null ? 0x40 : 0));
        Modifier base = modifier == null ? EmptyModifier.instance : modifier;
        // A maxLines of 0 means no limit and is sent as Integer.MAX_VALUE.
        UiNodeFactory.emitLeaf(composer, base.then("lines", maxLines == 0 ? Integer.MAX_VALUE : maxLines, overflow), text, merged);
        composer.endRestartGroup();
    }
}
