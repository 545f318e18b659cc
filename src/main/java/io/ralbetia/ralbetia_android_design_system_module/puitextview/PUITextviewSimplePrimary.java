/*
 * An AppCompatTextView for primary-styled text that adds no behaviour, so its appearance comes
 * only from the attributes it is given.
 */
package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system plain text in the primary style.
 */
public class PUITextviewSimplePrimary extends AppCompatTextView {
    public PUITextviewSimplePrimary(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
