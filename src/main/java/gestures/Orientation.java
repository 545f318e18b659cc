package gestures;

/**
 * The axis a scrollable follows.
 */
public enum Orientation {
    Vertical,
    Horizontal
}
