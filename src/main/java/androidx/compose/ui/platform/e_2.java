package androidx.compose.ui.platform;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

/**
 * The accessibility manager of a composition: how long timed content should stay shown.
 */
public class e_2 {
    private final AccessibilityManager manager;

    public e_2(Context context) {
        this.manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** originalTimeout, lengthened as the user's accessibility settings ask (API 29 and up). */
    public long calculateRecommendedTimeoutMillis(long originalTimeout, boolean containsIcons, boolean containsText,
            boolean containsControls) {
        if (Build.VERSION.SDK_INT < 29) {
            return originalTimeout;
        }
        int flags = (containsIcons ? AccessibilityManager.FLAG_CONTENT_ICONS : 0)
                | (containsText ? AccessibilityManager.FLAG_CONTENT_TEXT : 0)
                | (containsControls ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0);
        return manager.getRecommendedTimeoutMillis((int) Math.min(originalTimeout, Integer.MAX_VALUE), flags);
    }
}
