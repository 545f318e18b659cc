package Nd;

/**
 * The ISO calendar in UTC that instants are counted in (c0, its one instance).
 */
public final class u_2 {
    public static final u_2 c0 = new u_2();

    private u_2() {
    }
}
