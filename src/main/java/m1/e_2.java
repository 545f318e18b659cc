package m1;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

/**
 * An accessibility action: j scrolls forward, k backward, o up and q down.
 */
public final class e_2 {
    public static final e_2 j = new e_2(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
    public static final e_2 k = new e_2(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
    public static final e_2 o = new e_2(AccessibilityActionCompat.ACTION_SCROLL_UP);
    public static final e_2 q = new e_2(AccessibilityActionCompat.ACTION_SCROLL_DOWN);
    public final AccessibilityActionCompat a;

    public e_2(AccessibilityActionCompat action) {
        this.a = action;
    }
}
