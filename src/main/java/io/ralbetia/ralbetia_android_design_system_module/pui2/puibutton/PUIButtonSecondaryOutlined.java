/*
 * Gives BaseActionButton the same arguments as PUIButtonPrimaryOutlined: Material's
 * materialButtonOutlinedStyle attribute, then the context and XML attributes; nothing else
 * differs.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.chip.BaseActionButton;
import com.google.android.material.R;

/**
 * Design-system secondary action button, outlined.
 */
public class PUIButtonSecondaryOutlined extends BaseActionButton {
    public PUIButtonSecondaryOutlined(Context context, AttributeSet attrs) {
        super(R.attr.materialButtonOutlinedStyle, context, attrs);
    }
}
