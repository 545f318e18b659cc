package bottomsheet;

/**
 * The state of a modal bottom sheet: whether it shows.
 */
public class p_2 {
    public boolean visible;
}
