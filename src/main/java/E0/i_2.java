package E0;

/**
 * A font's loaded typeface as kept in the cache (a: null when the font could not be loaded).
 */
public final class i_2 {
    public final Object a;

    public i_2(Object typeface) {
        this.a = typeface;
    }
}
