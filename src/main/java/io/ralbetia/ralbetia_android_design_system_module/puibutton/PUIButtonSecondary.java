package io.ralbetia.ralbetia_android_design_system_module.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.chip.BaseActionButton;
import com.google.android.material.R;

/**
 * Design-system secondary action button of the first generation: a filled button.
 */
public class PUIButtonSecondary extends BaseActionButton {
    public PUIButtonSecondary(Context context, AttributeSet attrs) {
        super(R.attr.materialButtonStyle, context, attrs);
    }
}
