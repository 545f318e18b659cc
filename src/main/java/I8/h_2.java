package I8;

/**
 * An item kept by key in a registry (see M8.b_2, M8.c_2).
 */
public interface h_2 {
}
