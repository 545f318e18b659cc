/*
 * Publishes a default colour set and a default type scale through two named composition locals.
 */
package financialtheme;

import runtime.CompositionLocal;
import text.SpanStyle;
import text.TextStyle;

/**
 * The theme of the bank-link screens as composition locals, with the default theme.
 */
public final class ThemeLocals {
    /**
     * Sets only the font size and weight; the size is passed as the float's bit pattern, and every
     * other span attribute is given as 0 or null.
     */
    private static TextStyle style(float sizeSp, int weight) {
        return new TextStyle(new SpanStyle(0L, Float.floatToIntBits(sizeSp), new font.FontWeight(weight), null, null, null,
                null, 0L, null, null, null, 0L, null, null, 0), null);
    }

    public static final CompositionLocal colorsLocal = new CompositionLocal("LocalFinancialConnectionsColors",
            new FinancialColors(0xFF30313DL, 0xFF596171L, 0xFF0570DEL, 0xFF0570DEL, 0xFFD8DEE4L));
    /**
     * The default scale is headline 24 at weight 700, body 16 at 400, detail 14 at 400, and
     * emphasized detail 14 at 600.
     */
    public static final CompositionLocal typographyLocal = new CompositionLocal("LocalFinancialConnectionsTypography",
            new FinancialTypography(style(24f, 700), style(16f, 400), style(14f, 400), style(14f, 600)));
}
