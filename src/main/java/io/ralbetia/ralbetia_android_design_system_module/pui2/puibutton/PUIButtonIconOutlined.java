/*
 * Adds nothing to AppCompatImageButton; its constructor passes the context and XML attributes
 * straight through for layout inflation.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Design-system outlined icon button.
 */
public class PUIButtonIconOutlined extends AppCompatImageButton {
    public PUIButtonIconOutlined(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
