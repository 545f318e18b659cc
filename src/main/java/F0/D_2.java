package F0;

/**
 * The selection of an edited text: b is its range (z0.A_2 packing).
 */
public class D_2 {
    public long b;
}
