package app.continuations;

/**
 * An entry registered with a c_2 owner (for example a listener), taken out with c_2.a.k(entry).
 */
public interface d_2 {
}
