package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system tag: a short text with an optional icon before it.
 */
public class PUITextviewTag extends AppCompatTextView {
    private Drawable icon;

    public PUITextviewTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Drawable getIcon() {
        return icon;
    }

    /** Sets the icon, shown before the text. */
    public void n(Drawable icon) {
        this.icon = icon;
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }
}
