package focus;

import java.util.ArrayList;
import java.util.List;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A node that can take focus, in the tree of focus targets under the view that owns them.
 */
public class FocusTargetNode {
    public static class Node {
        public boolean isAttached = true;
    }

    public static class LayoutNode {
        public final View owner;

        public LayoutNode(View owner) {
            this.owner = owner;
        }
    }

    public static class Coordinator {
        public final LayoutNode layoutNode;

        public Coordinator(LayoutNode layoutNode) {
            this.layoutNode = layoutNode;
        }
    }

    public static class FocusProperties {
        public boolean canFocus = true;
    }

    public FocusStateImpl focusState = FocusStateImpl.Inactive;
    public final Node node = new Node();
    public Coordinator coordinator;
    public FocusTargetNode parent;
    public final List<FocusTargetNode> children = new ArrayList<>();
    public final FocusProperties properties = new FocusProperties();
    /** Told the new state each time the focus events of this node are refreshed. */
    public Function1 onFocusEvent;

    public FocusTargetNode(FocusTargetNode parent) {
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        } 
    }

    public FocusProperties focusProperties() {
        return properties;
    }
}
