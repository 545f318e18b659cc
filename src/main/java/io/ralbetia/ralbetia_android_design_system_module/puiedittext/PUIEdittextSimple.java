/*
 * A plain AppCompatEditText subclass with no state of its own, created through the two-argument
 * constructor that XML inflation uses.
 */
package io.ralbetia.ralbetia_android_design_system_module.puiedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Design-system text field.
 */
public class PUIEdittextSimple extends AppCompatEditText {
    public PUIEdittextSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
