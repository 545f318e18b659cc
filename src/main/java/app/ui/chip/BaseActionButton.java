/*
 * Button base class that adjusts its text color for accessibility and switches between two
 * backgrounds for a disabled-but-clickable look.
 */
package app.ui.chip;

import android.content.Context;
import android.util.AttributeSet;

import util.JsonUtils;

import widget.ItemHolder;

public abstract class BaseActionButton extends ItemHolder {
    public final void setAccessibleColor(int color) {
        // The color passes through JsonUtils.toAccessibleColor before use, so the text color shown
        // may differ from the argument.
        setTextColor(JsonUtils.toAccessibleColor(color));
    }

    public final void setDisableButClickable(boolean disabled) {
    }

    public final void setIsDisableButClickable(boolean disabled) {
        // Only the background drawable changes; the enabled state is left as it is, so the button
        // still receives clicks.
        if (disabled) {
            setBackgroundResource(2131166087);
        } else {
            setBackgroundResource(2131166088);
        }
    }

    public BaseActionButton(int i, Context context, AttributeSet attributeSet) {
        super(i, context, attributeSet);
    }
}
