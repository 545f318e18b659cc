package io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.neutral;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Design-system neutral tooltip giving a status: a panel that holds its content.
 */
public class PUIToolTipInfoStatus extends LinearLayout {
    public PUIToolTipInfoStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
