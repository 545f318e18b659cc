package app.accessibility;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.nodeinfo.NodeInfoWrapper;

/**
 * An accessibility delegate that fills nodes through a NodeInfoWrapper; originalDelegate is the
 * framework's default delegate. Also holds the drawer checks a DrawerLayout's delegate needs.
 */
public abstract class AccessibilityDelegateBase extends AccessibilityDelegateCompat {
    /** Descendants can be hidden from accessibility on every supported API level. */
    public static final boolean CAN_HIDE_DESCENDANTS = true;

    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        onInitializeAccessibilityNodeInfo(host, new NodeInfoWrapper(info));
    }

    /** The child counts for accessibility unless it or its descendants are hidden. */
    public static boolean includeChildForAccessibility(View child) {
        int important = child.getImportantForAccessibility();
        return important != View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                && important != View.IMPORTANT_FOR_ACCESSIBILITY_NO;
    }

    /** The drawer's gravity resolved for the layout direction (LEFT or RIGHT). */
    public static int drawerGravity(DrawerLayout drawerLayout, View drawerView) {
        int gravity = ((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection());
    }

    /** The drawer that is open, or null. */
    public static View findOpenDrawer(DrawerLayout drawerLayout) {
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            if (child.getLayoutParams() instanceof DrawerLayout.LayoutParams
                    && (drawerGravity(drawerLayout, child) & (Gravity.LEFT | Gravity.RIGHT)) != 0
                    && drawerLayout.isDrawerOpen(child)) {
                return child;
            }
        }
        return null;
    }
}
