/*
 * A plain AppCompatTextView subclass with no state or overrides, inflated through its (Context,
 * AttributeSet) constructor.
 */
package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system plain text.
 */
public class PUITextviewSimple extends AppCompatTextView {
    public PUITextviewSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
