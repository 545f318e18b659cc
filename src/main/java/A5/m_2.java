package A5;

/**
 * The flags an option set may hold.
 */
public enum m_2 {
    v, w, x, C, D, E
}
