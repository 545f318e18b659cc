package io.ralbetia.ralbetia_android_design_system_module.puiedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Design-system text field of a form.
 */
public class PUIEdittextInformation extends AppCompatEditText {
    public PUIEdittextInformation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
