/*
 * A small text button that passes the Material library's borderlessButtonStyle theme attribute,
 * with the context and XML attributes, to BaseActionButton's constructor.
 */
package io.ralbetia.ralbetia_android_design_system_module.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.chip.BaseActionButton;
import com.google.android.material.R;

/**
 * Design-system small text button.
 */
public class PUIButtonTextSmall extends BaseActionButton {
    public PUIButtonTextSmall(Context context, AttributeSet attrs) {
        super(R.attr.borderlessButtonStyle, context, attrs);
    }
}
