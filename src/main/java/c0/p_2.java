package c0;

/**
 * A focus target of a composition (see focus.FocusTargetNode).
 */
public class p_2 extends focus.FocusTargetNode {
    public p_2(focus.FocusTargetNode parent) {
        super(parent);
    }
}
