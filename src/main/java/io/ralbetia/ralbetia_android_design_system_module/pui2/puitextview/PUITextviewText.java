/*
 * Adds no behaviour to AppCompatTextView; its constructor forwards the context and XML attributes
 * so layouts can declare it.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system body text.
 */
public class PUITextviewText extends AppCompatTextView {
    public PUITextviewText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
