/*
 * Passes Material's materialButtonStyle attribute as the first argument to BaseActionButton,
 * followed by the context and XML attributes; nothing else is added.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.chip.BaseActionButton;
import com.google.android.material.R;

/**
 * Design-system main action button: a filled button.
 */
public class PUIButtonPrimary extends BaseActionButton {
    public PUIButtonPrimary(Context context, AttributeSet attrs) {
        super(R.attr.materialButtonStyle, context, attrs);
    }
}
