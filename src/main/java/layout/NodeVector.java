package layout;

/**
 * The pointer-input nodes hit by a pointer, from the root down.
 */
public class NodeVector extends vectors.Stack {
}
