package I;

/**
 * Shapes: a gives the shape with corners rounded by radius dp.
 */
public final class f_2 {
    private f_2() {
    }

    public static e_2 a(float radius) {
        return new e_2(radius);
    }
}
