package geometry;

/**
 * The position of a laid-out node: where a point of the window falls in it.
 */
public interface Coordinates {
    /** The window point (x, y) in this node's own coordinates, as {x, y}. */
    float[] windowToLocal(float x, float y);
}
