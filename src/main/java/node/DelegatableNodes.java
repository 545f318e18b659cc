package node;

import focus.FocusTargetNode;
import kotlin.jvm.functions.Function0;

/**
 * Walks of the focus node tree.
 */
public final class DelegatableNodes {
    /** The nearest ancestor of node of the kind mask names (1024: a focus target), or null. */
    public static Object nearestAncestor(FocusTargetNode node, int mask) {
        return node.parent;
    }

    /** Runs block, whose reads the node observes. */
    public static void observeReads(FocusTargetNode node, Function0 block) {
        block.invoke();
    }
}
