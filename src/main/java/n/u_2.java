package n;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * A menu popup anchored on a view (appcompat's MenuPopupHelper under its short names): f is the
 * anchor, b() shows it when it can (tryShow), d(x, y, useOffsets, showTitle) shows it.
 */
public class u_2 extends MenuPopupHelper {
    public View f;

    public u_2(Context context, MenuBuilder menu, View anchor) {
        super(context, menu, anchor);
        this.f = anchor;
    }

    @Override
    public void setAnchorView(View anchor) {
        super.setAnchorView(anchor);
        this.f = anchor;
    }

    /** Shown already, or shown now; false without an anchor. */
    public boolean b() {
        return tryShow();
    }

    /** Shows the popup, at (x, y) from the anchor when useOffsets. */
    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        if (useOffsets) {
            tryShow(x, y);
        } else {
            tryShow();
        }
    }
}
