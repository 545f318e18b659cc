package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system text of a ride parameter (date, passengers, requirements), clickable to change it.
 */
public class PUITextviewRideParams extends AppCompatTextView {
    public PUITextviewRideParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
