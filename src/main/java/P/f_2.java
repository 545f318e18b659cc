package P;

/**
 * A lock guarding observed state.
 */
public final class f_2 {
}
