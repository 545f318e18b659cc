package font;

import android.graphics.Typeface;

/**
 * Typefaces of an exact weight (API 28 and up).
 */
public final class TypefaceHelper {
    public static final TypefaceHelper instance = new TypefaceHelper();

    public Typeface create(Typeface family, int weight, boolean italic) {
        return Typeface.create(family, weight, italic);
    }
}
