package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * Design-system toggle button: a checkable button whose checked state flips on each click.
 */
public class PUIButtonToggle extends MaterialButton {
    public PUIButtonToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCheckable(true);
    }
}
