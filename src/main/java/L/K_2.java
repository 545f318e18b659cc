package L;

/**
 * The content alpha of the material design: a is the alpha (a Float, 1 unless provided) that texts
 * and icons apply to their colour.
 */
public final class K_2 {
    public static final O.H_2 a = new O.H_2("LocalContentAlpha", 1f);

    private K_2() {
    }
}
