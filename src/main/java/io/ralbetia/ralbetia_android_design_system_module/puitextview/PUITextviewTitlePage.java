/*
 * An AppCompatTextView for page titles with no members beyond the constructor that XML inflation
 * calls.
 */
package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system title of a page.
 */
public class PUITextviewTitlePage extends AppCompatTextView {
    public PUITextviewTitlePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
