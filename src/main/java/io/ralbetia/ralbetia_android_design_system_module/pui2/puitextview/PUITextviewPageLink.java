/*
 * The constructor only forwards the context and XML attributes; opening a page depends on a
 * listener set elsewhere.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system link text that opens another page.
 */
public class PUITextviewPageLink extends AppCompatTextView {
    public PUITextviewPageLink(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
