package node;

/**
 * What owns the laid-out nodes: the view they are drawn in.
 */
public interface LayoutOwner {
}
