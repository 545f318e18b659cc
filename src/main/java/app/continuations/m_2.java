package app.continuations;

/**
 * Font helpers: I(cache, font, loader, typeface) keeps the typeface a loader gave for a font
 * (null when it gave none) in the cache, so the font is not loaded twice.
 */
public final class m_2 {
    private m_2() {
    }

    public static void I(E0.p_2.Cache cache, E0.G_2 font, E0.p_2.Loader loader, Object typeface) {
        cache.put(font, typeface);
    }
}
