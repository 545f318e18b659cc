package E2;

/**
 * A background value not yet asked for (the one instance b).
 */
public final class c0_2 extends b_2 {
    public static final c0_2 b = new c0_2();

    private c0_2() {
    }
}
