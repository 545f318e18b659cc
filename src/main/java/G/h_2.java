package G;

/**
 * An entry registered with a G.g source.
 */
public interface h_2 {
}
