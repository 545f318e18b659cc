package L;

/**
 * Material text: b shows text in style (a z0.B_2, the theme's body text when null) with the colour,
 * size and limits given (hands on to material.TextComposables.text).
 */
public final class n2_2 {
    private n2_2() {
    }

    public static void b(String text, modifier.Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, z0.B_2 style, O.u_2 composer, int changed, int changed1,
            int defaults) {
        z0.B_2 shown = style != null ? style : x0_2.c(composer).i;
        material.TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, shown.style,
                (runtime.Composer) composer, changed, changed1, defaults);
    }
}
