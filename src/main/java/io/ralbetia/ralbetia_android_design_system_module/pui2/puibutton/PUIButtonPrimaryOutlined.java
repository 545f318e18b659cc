/*
 * Passes Material's materialButtonOutlinedStyle attribute as the first argument to
 * BaseActionButton, then the context and XML attributes; nothing else is added.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.chip.BaseActionButton;
import com.google.android.material.R;

/**
 * Design-system main action button, outlined.
 */
public class PUIButtonPrimaryOutlined extends BaseActionButton {
    public PUIButtonPrimaryOutlined(Context context, AttributeSet attrs) {
        super(R.attr.materialButtonOutlinedStyle, context, attrs);
    }
}
