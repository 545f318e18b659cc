/*
 * An AppCompatTextView for description text that adds nothing to its superclass and takes all its
 * look from the XML attributes.
 */
package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system description text.
 */
public class PUITextviewDescription extends AppCompatTextView {
    public PUITextviewDescription(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
