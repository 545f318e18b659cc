package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A layout with one view the screen works with: root, and content (the root itself for a
 * toolbar layout). kind names the layout.
 */
public final class SimpleBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View content;

    public SimpleBinding(int kind, View root, View content) {
        this.kind = kind;
        this.root = root;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
