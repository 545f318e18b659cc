package y;

/**
 * An animation spec that ends.
 */
public interface k_2 extends i0_2 {
}
