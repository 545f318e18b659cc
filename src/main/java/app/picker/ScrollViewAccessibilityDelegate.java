/*
 * Provides accessibility behaviour that classId selects per host view. Id 10 serves a
 * NestedScrollView: it reports it as a ScrollView with its scroll position and range, offers
 * scroll actions only where scrolling is possible, and performs page-sized scrolls. Id 11 cuts a
 * drawer child out of its parent node when the child hides itself from accessibility. Ids 7 and 9
 * call info.j(null), id 8 calls info.n(false), and the rest call info.m(true). For every id, node
 * info is first filled by the base delegate a_3.
 */
package app.picker;

import Rb.k_2;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import l1.b_2;

import m1.e_2;
import m1.g;

// Accessibility delegate shared by several views; classId selects the behaviour.
public final class ScrollViewAccessibilityDelegate extends b_2 {
    /**
     * Set once. Ids other than 10 use the base action and event handling, and ids outside 0 to 12
     * get the default node handling.
     */
    public final int classId;

    public ScrollViewAccessibilityDelegate(int classId) {
        this.classId = classId;
    }

    @Override // l1.b_2
    public boolean g(View view, int action, Bundle bundle) {
        int min;
        int delegateClassId = this.classId;
        if (delegateClassId != 10) {
            return super.g(view, action, bundle);
        }
        // The base delegate gets the action first. Only an action it declines is handled here as a
        // scroll.
        if (super.g(view, action, bundle)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        // One page is the view's height, or its on-screen visible height when the view is not
        // transformed and partly visible, less the vertical padding.
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        switch (action) {
            // 4096 and 8192 are the platform's forward and backward scroll action ids, and each is
            // handled together with its matching explicit scroll action.
            case 4096:
            case android.R.id.accessibilityActionScrollDown:
                int scrollAmountDown = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                // Example with a page of 800 minus padding 16 and 16, so 768: at scrollY 100 with
                // range 1500 the target is min(868, 1500) = 868, and scrolling up gives max(100 -
                // 768, 0) = 0.
                min = Math.min(nestedScrollView.getScrollY() + scrollAmountDown, scrollRange(nestedScrollView));
                // At the end of the range the target equals the current position, so false is
                // returned to show nothing moved.
                if (min != nestedScrollView.getScrollY()) {
                    // The horizontal delta of minus scrollX also brings horizontal scroll back to
                    // 0.
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY());
                    return true;
                }
                break;
            case 8192:
            case android.R.id.accessibilityActionScrollUp:
                int scrollAmountUp = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                min = Math.max(nestedScrollView.getScrollY() - scrollAmountUp, 0);
                if (min != nestedScrollView.getScrollY()) {
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY());
                    return true;
                }
                break;
        }
        return false;
    }

    @Override // l1.b_2
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.classId) {
            case 10:
                super.c(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                accessibilityEvent.setScrollable(scrollRange(nestedScrollView) > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                // Scrollable and maximum vertical scroll both come from the same range, so a view
                // whose child fits reports 0 and not scrollable.
                accessibilityEvent.setMaxScrollY(scrollRange(nestedScrollView));
                return;
            default:
                super.c(view, accessibilityEvent);
                return;
        }
    }

    @Override // l1.b_2
    public final void d(View view, g info) {
        switch (this.classId) {
            case 0:
                k_2.f(view, "host");
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.m(true);
                return;
            case 1:
                k_2.f(view, "host");
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.m(true);
                return;
            case 2:
                k_2.f(view, "host");
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.m(true);
                return;
            case 3:
                k_2.f(view, "host");
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.m(true);
                return;
            case 4:
                k_2.f(view, "host");
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.m(true);
                return;
            case 5:
                k_2.f(view, "host");
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.m(true);
                return;
            case 6:
                k_2.f(view, "host");
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.m(true);
                return;
            case 7:
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.j(null);
                return;
            case 8:
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.n(false);
                return;
            case 9:
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.j(null);
                return;
            case 10:
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                info.i(ScrollView.class.getName());
                // Scroll actions are offered only when the view is enabled and has range: the
                // backward pair when above the top, and the forward pair when below the end.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = scrollRange(nestedScrollView);
                    if (scrollRange > 0) {
                        info.n(true);
                        if (nestedScrollView.getScrollY() > 0) {
                            info.b(e_2.k);
                            info.b(e_2.o);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            info.b(e_2.j);
                            info.b(e_2.q);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 11:
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                // Unless the drawer includes the view for accessibility, the node is detached from its parent.
                if (includeChildForAccessibility(view)) {
                    return;
                }
                // Field b is set to -1 together with clearing the real parent, so the node stays
                // detached from the drawer.
                info.b = -1;
                info.a.setParent(null);
                return;
            case 12:
                k_2.f(view, "host");
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.m(true);
                return;
            default:
                k_2.f(view, "host");
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.m(true);
                return;
        }
    }

    // How far the view can scroll: its child's height with margins, less the space inside the
    // padding; 0 without a child.
    private static int scrollRange(NestedScrollView view) {
        if (view.getChildCount() == 0) {
            return 0;
        }
        View child = view.getChildAt(0);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
        // Example: a 1200 px child with no margins in an 800 px view with 16 px padding on top and
        // bottom gives 1200 - 768 = 432.
        int childSize = child.getHeight() + lp.topMargin + lp.bottomMargin;
        return Math.max(0, childSize - (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()));
    }

    // A drawer child counts for accessibility unless it hides itself or its descendants.
    private static boolean includeChildForAccessibility(View child) {
        int importance = child.getImportantForAccessibility();
        return importance != View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS && importance != View.IMPORTANT_FOR_ACCESSIBILITY_NO;
    }
}
