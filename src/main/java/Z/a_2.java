package Z;

/**
 * The alignments: q top start (a box's default), A top (a row's children), C start (a column's
 * children).
 */
public final class a_2 {
    public static final c_2 q = new c_2("TopStart", -1f, -1f);
    public static final c_2 A = new c_2("Top", Float.NaN, -1f);
    public static final c_2 C = new c_2("Start", -1f, Float.NaN);
    /** Centred across a row (a row's children). */
    public static final c_2 z = new c_2("CenterVertically", Float.NaN, 0f);

    private a_2() {
    }
}
