package C;

/**
 * The arrangements: a and c top (a column's default), b start (a row's default).
 */
public final class i_2 {
    public static final d_2 a = new d_2("Top", 0f);
    public static final d_2 b = new d_2("Start", 0f);
    public static final d_2 c = a;

    private i_2() {
    }
}
