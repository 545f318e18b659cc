/*
 * Builds the tooltip from one text view, created in code and added as its first child; setMessage
 * only replaces that view's text.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system information tooltip: a panel showing a message.
 */
public class PUIToolTipInformation extends LinearLayout {
    private final AppCompatTextView message;

    public PUIToolTipInformation(Context context, AttributeSet attrs) {
        super(context, attrs);
        message = new AppCompatTextView(context);
        addView(message);
    }

    public void setMessage(CharSequence text) {
        message.setText(text);
    }
}
