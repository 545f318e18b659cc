package io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Design-system alert banner: a panel that holds its content.
 */
public class PUIBannerAlert extends LinearLayout {
    public PUIBannerAlert(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
