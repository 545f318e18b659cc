/*
 * Adds no behaviour to AppCompatTextView; the constructor hands the context and XML attributes
 * straight through for inflation.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system secondary text of a card.
 */
public class PUITextviewCardSecondary extends AppCompatTextView {
    public PUITextviewCardSecondary(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
