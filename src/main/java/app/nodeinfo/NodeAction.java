/*
 * Wraps framework accessibility actions in a shared holder. The two constants carry the focus and
 * clear-focus actions and are built once, when the class loads, so every user shares the same
 * instances.
 */
package app.nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility actions a node can offer; action is the framework's AccessibilityAction.
 */
public final class NodeAction {
    public static final NodeAction ACTION_FOCUS = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    public static final NodeAction ACTION_CLEAR_FOCUS = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_FOCUS);

    public final Object action;

    public NodeAction(AccessibilityNodeInfo.AccessibilityAction action) {
        this.action = action;
    }
}
