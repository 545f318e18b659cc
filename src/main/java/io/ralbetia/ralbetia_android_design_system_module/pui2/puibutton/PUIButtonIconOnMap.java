/*
 * Adds nothing to AppCompatImageButton; the two-argument constructor lets layout XML inflate it
 * like the stock image button.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Design-system icon button laid over the map.
 */
public class PUIButtonIconOnMap extends AppCompatImageButton {
    public PUIButtonIconOnMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
