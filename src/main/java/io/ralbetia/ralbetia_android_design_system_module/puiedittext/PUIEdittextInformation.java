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

    /** Runs after each edit the form reports (none until the form sets one). */
    private Qb.a_2 action = () -> kotlin.Unit.INSTANCE;

    public Qb.a_2 getAction() {
        return action;
    }

    public void setAction(Qb.a_2 action) {
        this.action = action;
    }
}
