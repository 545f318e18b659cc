package layout;

import geometry.Coordinates;

/**
 * The root of the laid-out nodes, at the window's origin: a window point is its own point.
 */
public class RenderNode implements Coordinates {
    @Override
    public float[] windowToLocal(float x, float y) {
        return new float[] {x, y};
    }
}
