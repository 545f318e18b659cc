package E0;

/**
 * A request for a typeface: the family (a: an E0.r, l_2, A_2 or B_2, or null for the default), the
 * weight (b), the style (c) and whether bold and italic may be synthesized (d: 1 weight, 2 style,
 * 3 both, 0 none).
 */
public final class M {
    public final Object a;
    public final z_2 b;
    public final int c;
    public final int d;

    public M(Object family, z_2 weight, int style, int synthesis) {
        this.a = family;
        this.b = weight;
        this.c = style;
        this.d = synthesis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof M)) {
            return false;
        }
        M request = (M) other;
        return java.util.Objects.equals(a, request.a) && b.equals(request.b) && c == request.c && d == request.d;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }
}
