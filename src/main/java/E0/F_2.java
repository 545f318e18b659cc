package E0;

import android.graphics.Typeface;

/**
 * The platform's typefaces: e(weight, style) of the default family, b(family, weight, style) of a
 * family known by name. Weights from 600 are bold.
 */
public class F_2 {
    public Typeface e(z_2 weight, int style) {
        return Typeface.create(Typeface.DEFAULT, styleOf(weight, style));
    }

    public Typeface b(A_2 family, z_2 weight, int style) {
        return Typeface.create(family.a, styleOf(weight, style));
    }

    static int styleOf(z_2 weight, int style) {
        boolean bold = weight.q >= 600;
        boolean italic = style == 1;
        return bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
