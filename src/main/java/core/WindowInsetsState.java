package core;

import androidx.core.view.WindowInsetsCompat;

/** The window insets a view received (system bars), compared by value. */
public final class WindowInsetsState {
    public final WindowInsetsCompat insets;

    public WindowInsetsState(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** The top inset (status bar), in pixels. */
    public int getTop() {
        return insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsState && insets.equals(((WindowInsetsState) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
