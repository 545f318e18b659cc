package popup;

/**
 * Places a popup relative to its anchor.
 */
public interface PositionProvider {
}
