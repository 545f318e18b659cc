package C;

/**
 * Row layout: a gives the measure policy of a row (children side by side).
 */
public final class Y_2 {
    private Y_2() {
    }

    public static r0.z_2 a(d_2 horizontalArrangement, Z.c_2 verticalAlignment, O.u_2 composer) {
        return new r0.z_2("Row", horizontalArrangement, verticalAlignment);
    }
}
