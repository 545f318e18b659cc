/*
 * An AppCompatEditText for longer text that adds no behaviour; its (Context, AttributeSet)
 * constructor is the one layout inflation calls.
 */
package io.ralbetia.ralbetia_android_design_system_module.puiedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Design-system text field for a longer text.
 */
public class PUIEdittextLarge extends AppCompatEditText {
    public PUIEdittextLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
