/*
 * Holds a root plus two child views for several layouts, with variant choosing which stored view
 * a() returns and as which type. The final fields take constructor arguments by position, and five
 * of the seven constructors mirror them into the mutable rootLayout, sideLayout and spinner
 * fields. The variant 11 and variant 3 constructors skip that step, leaving those three fields
 * null. inflate() builds variant 11 from a layout resource with two K calls and throws a
 * NullPointerException naming the first id that returned null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

public final class SpinnerCardBinding implements Y1.a_2 {
    // Which layout this binding was built for; a() picks the root view from it.
    public final int variant;
    /**
     * The view a() casts for most variants. Variants 11 and 12 read secondView and firstView
     * instead.
     */
    public final ViewGroup rootView;
    public final View firstView;
    public final Object secondView;
    // The names the screens read: the root, and the views passed second and third to the
    // constructor (whichever field above holds them).
    public View rootLayout;
    public View sideLayout;
    public Object spinner;

    public SpinnerCardBinding(ViewGroup root, View first, Object second, int variant) {
        this.variant = variant;
        rootView = root;
        firstView = first;
        secondView = second;
        rootLayout = root;
        sideLayout = first;
        spinner = second;
    }

    /**
     * Picked over the generic overload whenever argument 2 is statically an ImageView and argument
     * 3 a View, and it swaps the pair. The ImageView goes to secondView and sideLayout, and
     * argument 3 goes to firstView and spinner.
     */
    public SpinnerCardBinding(ViewGroup root, ImageView second, View first, int variant) {
        this.variant = variant;
        rootView = root;
        secondView = second;
        firstView = first;
        rootLayout = root;
        sideLayout = second;
        spinner = first;
    }

    /**
     * Arguments 3 and 4 fill firstView with sideLayout and secondView with spinner.
     */
    public SpinnerCardBinding(ConstraintLayout root, Object extra, ViewGroup first, View second, int variant) {
        this.variant = variant;
        rootView = root;
        firstView = first;
        secondView = second;
        rootLayout = root;
        sideLayout = first;
        spinner = second;
    }

    /**
     * Only the final fields are set, so rootLayout, sideLayout and spinner read null for this
     * variant.
     */
    public SpinnerCardBinding(CardView second, ConstraintLayout root, ConstraintLayout first) {
        variant = 11;
        secondView = second;
        rootView = root;
        firstView = first;
    }

    public SpinnerCardBinding(ConstraintLayout root, ConstraintLayout first, Spinner second, TextView label) {
        variant = 13;
        rootView = root;
        firstView = first;
        secondView = second;
        rootLayout = root;
        sideLayout = first;
        spinner = second;
    }

    public SpinnerCardBinding(ConstraintLayout root, PUIButtonPrimaryOutlined first, NestedScrollView second,
            PUIToolTipInformation information, PUITextviewTitlePage page) {
        variant = 3;
        rootView = root;
        firstView = first;
        secondView = second;
    }

    /**
     * rootView and rootLayout take the third argument. The ScrollView goes to firstView and
     * sideLayout, and a() returns it for variant 12.
     */
    public SpinnerCardBinding(ScrollView first, ConstraintLayout layout, ConstraintLayout root, Spinner second,
            TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        variant = 12;
        firstView = first;
        rootView = root;
        secondView = second;
        rootLayout = root;
        sideLayout = first;
        spinner = second;
    }

    public static SpinnerCardBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // attachToRoot is false, so the returned view is not yet attached to parent; parent only
        // supplies layout parameters.
        View root = inflater.inflate(2131493031, parent, false);
        // Holds the id of the view being looked up, for the error message.
        int i = 2131296466;
        ConstraintLayout imageContainer = (ConstraintLayout) io.sentry.config.a_2.K(root, 2131296466);
        if (imageContainer != null) {
            i = 2131296775;
            ConstraintLayout spinnerOptionnal = (ConstraintLayout) io.sentry.config.a_2.K(root, 2131296775);
            if (spinnerOptionnal != null) {
                // The inflated CardView goes to secondView, imageContainer to rootView and
                // spinnerOptionnal to firstView. The cast needs the layout's root to be a
                // CardView, and a() returns it for variant 11.
                return new SpinnerCardBinding((CardView) root, imageContainer, spinnerOptionnal);
            }
        }
        String format = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(format));
    }

    @Override
    public final View a() {
        // Each case only casts and returns the stored reference. A variant paired with a root of
        // the wrong type fails here with ClassCastException.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            case 6:
                return (ConstraintLayout) rootView;
            case 7:
                return (CardView) rootView;
            case 8:
                return (ConstraintLayout) rootView;
            case 9:
                return (ConstraintLayout) rootView;
            case 10:
                return (ConstraintLayout) rootView;
            case 11:
                return (CardView) secondView;
            case 12:
                return (ScrollView) firstView;
            case 13:
                return (ConstraintLayout) rootView;
            case 14:
                return (ConstraintLayout) rootView;
            case 15:
                return (LinearLayout) rootView;
            case 16:
                return (ConstraintLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
}
