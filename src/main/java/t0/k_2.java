package t0;

/**
 * The layout node type; o its companion (its factory and setters are in j).
 */
public final class k_2 {
    public static final k_2 o = new k_2();

    private k_2() {
    }
}
