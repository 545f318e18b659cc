package app.insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets given to a view.
 */
public final class ViewInsets {
    public final WindowInsetsCompat insets;

    public ViewInsets(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
