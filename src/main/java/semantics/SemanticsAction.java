package semantics;

/**
 * An action accessibility services can run on a node, with its label (null for none).
 */
public final class SemanticsAction {
    public final String label;
    public final Object action;

    public SemanticsAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
