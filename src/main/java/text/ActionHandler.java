package text;

/**
 * Gives the text layouts of a node to whoever asks (accessibility services).
 */
public interface ActionHandler {
    /** Adds the node's current layout to layouts; false when it has none yet. */
    boolean addLayout(java.util.List<Object> layouts);
}
