package app.widget;

import android.view.View;

/**
 * Dismisses a view by swiping it away; false when it cannot be.
 */
public interface ViewCallback {
    boolean swipeDismiss(View view);
}
