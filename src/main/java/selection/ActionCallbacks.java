package selection;

/**
 * The selection of a text: deselect clears it (at the position given, or none).
 */
public interface ActionCallbacks {
    void deselect(Object position);
}
