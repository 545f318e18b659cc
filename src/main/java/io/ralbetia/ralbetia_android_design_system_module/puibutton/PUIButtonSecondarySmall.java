/*
 * A small secondary button that passes the Material library's materialButtonStyle theme attribute,
 * with the context and XML attributes, to BaseActionButton's constructor.
 */
package io.ralbetia.ralbetia_android_design_system_module.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.chip.BaseActionButton;
import com.google.android.material.R;

/**
 * Design-system small secondary button.
 */
public class PUIButtonSecondarySmall extends BaseActionButton {
    public PUIButtonSecondarySmall(Context context, AttributeSet attrs) {
        super(R.attr.materialButtonStyle, context, attrs);
    }
}
