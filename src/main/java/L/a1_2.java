package L;

/**
 * Sizes of the outlined fields: a the border width in dp.
 */
public final class a1_2 {
    public static final float a = 1f;

    private a1_2() {
    }
}
