package m1;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The accessibility node of a view: a is the framework node and b the virtual id of its parent
 * (-1 for none).
 */
public final class g {
    public final AccessibilityNodeInfoCompat compat;
    public final AccessibilityNodeInfo a;
    public int b = -1;

    public g(AccessibilityNodeInfoCompat compat) {
        this.compat = compat;
        this.a = compat.unwrap();
    }

    /** Adds an action. */
    public void b(e_2 action) {
        compat.addAction(action.a);
    }

    public void i(CharSequence className) {
        compat.setClassName(className);
    }

    public void j(Object collectionInfo) {
        compat.setCollectionInfo(collectionInfo);
    }

    public void l(CharSequence contentDescription) {
        compat.setContentDescription(contentDescription);
    }

    public void m(boolean heading) {
        compat.setHeading(heading);
    }

    public void n(boolean scrollable) {
        compat.setScrollable(scrollable);
    }
}
