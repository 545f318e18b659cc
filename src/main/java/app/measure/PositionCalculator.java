package app.measure;

import app.geometry.PointerOffset;

/**
 * Turns a screen position into the position in the laid-out root.
 */
public interface PositionCalculator {
    PointerOffset screenToLocal(PointerOffset position);
}
