package C;

/**
 * The column scope (a).
 */
public final class A_2 implements t_2, layout.ColumnScope {
    public static final A_2 a = new A_2();

    private A_2() {
    }
}
