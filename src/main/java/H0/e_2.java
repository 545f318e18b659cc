package H0;

/**
 * A loaded typeface (a).
 */
public final class e_2 {
    public final Object a;

    public e_2(android.graphics.Typeface typeface) {
        this.a = typeface;
    }
}
