package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.chip.BaseActionButton;
import com.google.android.material.R;

/**
 * Design-system text button with an icon beside its text.
 */
public class PUIButtonTextIcon extends BaseActionButton {
    public PUIButtonTextIcon(Context context, AttributeSet attrs) {
        super(R.attr.borderlessButtonStyle, context, attrs);
    }
}
