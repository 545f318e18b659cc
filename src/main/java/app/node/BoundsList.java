package app.node;

/**
 * The pointer-input nodes a position hits, from the root down (reused for each hit test).
 */
public final class BoundsList extends layout.NodeVector {
}
