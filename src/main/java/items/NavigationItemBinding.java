/*
 * Holds the three views of a navigation item in final fields, so callers read them directly, and
 * returns the given ConstraintLayout from getRoot, as the ViewBinding contract requires.
 */
package items;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of a navigation item: its root, icon and label.
 */
public final class NavigationItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView label;

    /**
     * The views are stored as passed, with no null check.
     */
    public NavigationItemBinding(ConstraintLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
