/*
 * An AppCompatTextView that, after the superclass applies the XML attributes, sets their typeface
 * again with the bold style, which keeps the family but forces its weight.
 */
package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system plain text in bold.
 */
public class PUITextViewSimpleBold extends AppCompatTextView {
    public PUITextViewSimpleBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
