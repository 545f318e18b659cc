package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system text that can be selected; its selected state is the View's own.
 */
public class PUITextviewSelectable extends AppCompatTextView {
    public PUITextviewSelectable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
