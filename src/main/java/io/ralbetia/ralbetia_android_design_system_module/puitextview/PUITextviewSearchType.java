package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system text field that opens a search when tapped: a clickable text with a hint.
 */
public class PUITextviewSearchType extends AppCompatTextView {
    public PUITextviewSearchType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows icon before the text (the place's kind: origin, destination). */
    public void setStartIcon(Drawable icon) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }
}
