package C;

/**
 * The scope a row's content is composed in (a).
 */
public final class Z_2 {
    public static final Z_2 a = new Z_2();

    private Z_2() {
    }
}
