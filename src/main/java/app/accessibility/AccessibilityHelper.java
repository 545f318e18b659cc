package app.accessibility;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

/** Accessibility helpers of the views. */
public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    /** Makes the delegate describe the view to accessibility services (ViewCompat.setAccessibilityDelegate). */
    public static void setDelegate(View view, AccessibilityDelegateCompat delegate) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
