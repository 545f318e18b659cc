/*
 * Stacks children vertically and adds the title view in the constructor, so it sits above any
 * child added later, including children inflated from XML.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system information banner: a panel with a title above its content.
 */
public class PUIBannerInformation extends LinearLayout {
    private final AppCompatTextView title;

    public PUIBannerInformation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new AppCompatTextView(context);
        addView(title);
    }

    /**
     * Only the title's text changes; the children below it are left untouched.
     */
    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
