/*
 * Wraps a corner radius in dp in an immutable RoundedShape value, and rounded builds one from the
 * radius unchanged.
 */
package shapes;

/**
 * Shapes with rounded corners.
 */
public final class RoundedShapes {
    public static final class RoundedShape {
        public final float radius;

        public RoundedShape(float radius) {
            this.radius = radius;
        }
    }

    public static RoundedShape rounded(float radiusDp) {
        return new RoundedShape(radiusDp);
    }
}
