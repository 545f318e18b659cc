package l1;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility delegate of a view: g performs an action, c fills an event and d fills the node
 * info. a_3 is the framework's default delegate.
 */
public class b_2 extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate a_3 = new View.AccessibilityDelegate();

    public boolean g(View host, int action, Bundle arguments) {
        return super.performAccessibilityAction(host, action, arguments);
    }

    public void c(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
    }

    public void d(View host, m1.g info) {
        super.onInitializeAccessibilityNodeInfo(host, info.compat);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle arguments) {
        return g(host, action, arguments);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        c(host, event);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        d(host, new m1.g(info));
    }
}
