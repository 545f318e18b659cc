package widgets;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.Toolbar;

/**
 * The drawer toggle's hold on the toolbar: its navigation button's content description and the
 * context its arrow is drawn in.
 */
public final class MeasureRequest {
    public Toolbar toolbar;
    /** The navigation button's description before the toggle changed it. */
    public CharSequence contentDescription;

    /** The toolbar's themed context, which the toggle's arrow drawable is built in. */
    public Context getDrawable() {
        return toolbar.getContext();
    }

    /** Describes the navigation button with the string resource; 0 restores the original text. */
    public void setContentDescription(int resId) {
        if (resId == 0) {
            toolbar.setNavigationContentDescription(contentDescription);
        } else {
            toolbar.setNavigationContentDescription(resId);
        }
    }

    public boolean isNavigationIconVisible() {
        return toolbar.getNavigationIcon() != null;
    }

    public void setActionBarDescription(Activity activity, int resId) {
        setContentDescription(resId);
    }
}
