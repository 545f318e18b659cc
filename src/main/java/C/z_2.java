package C;

/**
 * Column layout: a gives the measure policy of a column (children one under the other).
 */
public final class z_2 {
    private z_2() {
    }

    public static r0.z_2 a(d_2 verticalArrangement, Z.c_2 horizontalAlignment, O.u_2 composer) {
        return new r0.z_2("Column", verticalArrangement, horizontalAlignment);
    }

    /** a, for callers holding the arrangement and alignment under their general types. */
    public static r0.z_2 a(b_2 verticalArrangement, Z.b_2 horizontalAlignment, O.u_2 composer) {
        return new r0.z_2("Column", verticalArrangement, horizontalAlignment);
    }
}
