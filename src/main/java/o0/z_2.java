package o0;

/**
 * The scope pointer input is handled in: the pointer events of the node it belongs to.
 */
public class z_2 {
}
