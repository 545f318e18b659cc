package node;

import android.view.View;

/**
 * The layout owner that is an Android view: w runs a change of its children after the current
 * layout pass.
 */
public class AndroidOwner implements LayoutOwner {
    public final View view;

    public AndroidOwner(View view) {
        this.view = view;
    }

    public void w(Runnable change) {
        view.post(change);
    }
}
