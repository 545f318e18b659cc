package views;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import java.util.WeakHashMap;

/**
 * View helpers (AndroidX ViewCompat): animatorMap keeps the running animation of each view.
 */
public final class ViewCompat {
    public static final WeakHashMap<View, ViewAnimator> animatorMap = new WeakHashMap<>();

    /** The animation of the view's properties, the same one while it runs. */
    public static ViewAnimator animate(View view) {
        ViewAnimator animator = animatorMap.get(view);
        if (animator == null) {
            animator = new ViewAnimator(androidx.core.view.ViewCompat.animate(view));
            animatorMap.put(view, animator);
        }
        return animator;
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
