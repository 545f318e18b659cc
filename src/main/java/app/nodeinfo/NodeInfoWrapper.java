package app.nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The accessibility node a delegate fills: nodeInfo is the framework node, sourceId and parentId
 * the virtual ids of its source and parent (-1 for the view itself).
 */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfoCompat compat;
    public final AccessibilityNodeInfo nodeInfo;
    public int sourceId = -1;
    public int parentId = -1;

    public NodeInfoWrapper(AccessibilityNodeInfoCompat compat) {
        this.compat = compat;
        this.nodeInfo = compat.unwrap();
    }

    public void setContentDescription(CharSequence description) {
        compat.setContentDescription(description);
    }

    public void setClassName(CharSequence className) {
        compat.setClassName(className);
    }

    /** Adds the actions of an action bit mask. */
    public void addActions(int actions) {
        compat.addAction(actions);
    }
}
