package theme;

import borders.CardBorder;
import material.ColorPalette;

/**
 * Theme values of the card forms: colors (the palette in the composition), border (the default
 * border of a card: none when elevated, a 1 dp line otherwise).
 */
public final class ThemeDefaults {
    private ThemeDefaults() {
    }

    public static ColorPalette colors(runtime.Composer composer) {
        return (ColorPalette) composer.consume(material.LocalPalette.local);
    }

    public static CardBorder border(int changed, runtime.Composer composer, boolean elevated) {
        return elevated ? null : new CardBorder(1f, 0xFFE0E6EBL << 32);
    }
}
