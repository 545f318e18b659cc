package app.continuations;

import app.model.Coordinates;

/**
 * Holds the position last picked (coordinates), e.g. the point chosen on a map.
 */
public class PositionHolder {
    public Coordinates coordinates;
}
