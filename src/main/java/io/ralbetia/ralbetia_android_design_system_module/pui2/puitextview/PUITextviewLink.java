/*
 * The constructor sets no click listener or link handling; any behaviour on tap comes from
 * whatever the using code attaches.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system link text: a clickable text.
 */
public class PUITextviewLink extends AppCompatTextView {
    public PUITextviewLink(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
