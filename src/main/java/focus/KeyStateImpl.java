package focus;

/**
 * Moves the focus between the focusable nodes (direction 3 left, 4 right, 5 up, 6 down); true
 * when it moved.
 */
public interface KeyStateImpl {
    boolean moveFocus(int direction);
}
