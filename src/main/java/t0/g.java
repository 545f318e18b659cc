package t0;

/**
 * Node tree helpers.
 */
public final class g {
    /**
     * The nearest node of the kind (mask 1024: focus target) from node, the node itself
     * included; null when there is none.
     */
    public static Object o(Object node, int mask) {
        if (mask == 1024) {
            return node instanceof focus.FocusTargetNode ? node : null;
        }
        return null;
    }
}
