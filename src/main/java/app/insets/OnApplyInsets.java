package app.insets;

import android.view.View;

/**
 * Told the window insets of a view; returns the insets left for its children.
 */
public interface OnApplyInsets {
    ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
