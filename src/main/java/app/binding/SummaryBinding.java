/*
 * Keeps the views of three layouts in one class; each constructor stores twelve views in shared
 * fields and sets variant to 0, 1 or 2. a() returns rootLayout for every variant, so variant
 * matters only when casting the general-typed fields back to what that layout holds.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag;

public final class SummaryBinding implements Y1.a_2 {
    // Which of the layouts sharing this class is bound
    public final int variant;

    public final ConstraintLayout rootLayout;

    /**
     * A plain View in variant 1, a ConstraintLayout in variant 0 and an AppCompatTextView in
     * variant 2.
     */
    public final View bodyView;

    /**
     * iconOne and iconTwo hold ImageViews only in variant 1; variant 0 stores a LinearLayout and a
     * PUIButtonSecondary here, and variant 2 an ImageView and a RecyclerView.
     */
    public final View iconOne;

    public final View iconTwo;

    public final View actionView;

    public final TextView labelOne;

    public final TextView labelTwo;

    /**
     * A Spinner only in variant 0; a TextView in variant 1 and a PUITextviewTag in variant 2.
     */
    public final View spinnerView;

    /**
     * Typed TextView. Variant 0 passes TextInputEditText views here and into labelFour, which
     * compiles because EditText is a TextView subtype.
     */
    public final TextView labelThree;

    public final TextView labelFour;

    /**
     * The TextInputLayouts of variant 0, plain or AppCompat text views in variants 1 and 2.
     */
    public final View inputOne;

    public final View inputTwo;

    /**
     * Variant 1: seven TextView parameters sit side by side, so their order alone decides which
     * field each lands in.
     */
    public SummaryBinding(ConstraintLayout rootLayout, View bodyView, ImageView iconOne, ImageView iconTwo, View actionView, TextView labelOne, TextView labelTwo, TextView spinnerView, TextView labelThree, TextView labelFour, TextView inputOne, TextView inputTwo) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.bodyView = bodyView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.actionView = actionView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.spinnerView = spinnerView;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
    }

    /**
     * Variant 0, the form layout: two TextInputEditText views go to labelThree and labelFour, and
     * their TextInputLayouts go to inputOne and inputTwo.
     */
    public SummaryBinding(ConstraintLayout rootLayout, LinearLayout iconOne, PUIButtonSecondary iconTwo, Button actionView, ConstraintLayout bodyView, TextView labelOne, Spinner spinnerView, TextView labelTwo, TextInputEditText labelThree, TextInputEditText labelFour, TextInputLayout inputOne, TextInputLayout inputTwo) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.actionView = actionView;
        this.bodyView = bodyView;
        this.labelOne = labelOne;
        this.spinnerView = spinnerView;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
    }

    /**
     * Variant 2: the two RecyclerViews go to iconTwo and actionView.
     */
    public SummaryBinding(ConstraintLayout rootLayout, AppCompatTextView bodyView, ImageView iconOne, RecyclerView iconTwo, RecyclerView actionView, PUITextviewTag spinnerView, AppCompatTextView labelThree, TextView labelOne, TextView labelTwo, AppCompatTextView labelFour, AppCompatTextView inputOne, AppCompatTextView textView, AppCompatTextView inputTwo) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.bodyView = bodyView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.actionView = actionView;
        this.spinnerView = spinnerView;
        this.labelThree = labelThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelFour = labelFour;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
    }

    /**
     * All three branches return rootLayout, so the result never depends on variant.
     */
    @Override
    public final View a() {
        switch (variant) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
