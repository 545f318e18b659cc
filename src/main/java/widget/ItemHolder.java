package widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the design-system text buttons: a MaterialButton whose default style attribute comes
 * first, so each kind of button (filled, outlined, text) picks its own look.
 */
public class ItemHolder extends MaterialButton {
    public ItemHolder(int defStyleAttr, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, defStyleAttr);
    }
}
