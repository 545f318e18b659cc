/*
 * Action button that keeps an optional icon and draws it beside its text at the icon's own size.
 */
package app.ui.chip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class StartIconButton extends BaseActionButton {
    public Drawable startIcon;

    public final Drawable getStartIcon() {
        return this.startIcon;
    }

    public final void setStartIcon(Drawable drawable) {
        this.startIcon = drawable;
        // A null drawable is stored, but the compound drawables are changed only for non-null
        // values, so any icon already drawn stays visible.
        if (drawable != null) {
            // The first slot of this method is the left side, not the layout-relative start, so
            // the icon sits on the left in both text directions.
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    public StartIconButton(int i, Context context, AttributeSet attributeSet) {
        super(i, context, attributeSet);
    }
}
