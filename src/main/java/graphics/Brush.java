package graphics;

/**
 * What a shape or the text cursor is painted with.
 */
public abstract class Brush {
}
