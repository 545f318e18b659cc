/*
 * Keeps the views of two layouts in shared fields: a scrolling edit form (variant 0) and a
 * ConstraintLayout screen (variant 1). The static factory inflates the variant-0 layout and
 * resolves each view through find, which throws on the first missing id. a() returns scrollRoot as
 * a ScrollView for variant 0 and rootLayout otherwise.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

public final class ScrollFormBinding implements Y1.a_2 {
    // Which of the layouts sharing this class is bound; decides the root view
    public final int variant;

    /**
     * ViewGroup: the ScrollView root in variant 0, an inner ConstraintLayout in variant 1.
     */
    public final ViewGroup scrollRoot;

    public final PUIButtonPrimary submitButton;

    /**
     * In variant 0, inflate stores the single-account warning block here, so this is the root only
     * in variant 1.
     */
    public final ConstraintLayout rootLayout;

    public final ViewGroup panel;

    /**
     * Variant 0 stores the email TextInputEditText here; variant 1 stores a ConstraintLayout.
     */
    public final View divider;

    /**
     * Holds the first-name edit text in variant 0 and a PUIButtonPrimary in variant 1, so both
     * must be TextView subtypes.
     */
    public final TextView titleView;

    public final View fieldOne;

    public final View fieldTwo;

    public final View fieldThree;

    /**
     * A Spinner in variant 1 (an AdapterView, therefore a ViewGroup) and the last-name
     * TextInputLayout in variant 0.
     */
    public final ViewGroup spinnerContainer;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView caption;

    /**
     * Variant 1: submitButton and titleView are both PUIButtonPrimary, and three ImageViews fill
     * fieldOne to fieldThree, so argument order alone decides the fields.
     */
    public ScrollFormBinding(ConstraintLayout rootLayout, ConstraintLayout scrollRoot, ConstraintLayout panel, ConstraintLayout divider, PUIButtonPrimary submitButton, PUIButtonPrimary titleView, ImageView fieldOne, ImageView fieldTwo, ImageView fieldThree, Spinner spinnerContainer, TextView caption, TextView labelOne, TextView labelTwo) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.scrollRoot = scrollRoot;
        this.panel = panel;
        this.divider = divider;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.spinnerContainer = spinnerContainer;
        this.caption = caption;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    /**
     * Variant 0, used by inflate: its first parameter, a ScrollView, becomes scrollRoot, the view
     * a() returns.
     */
    public ScrollFormBinding(ScrollView scrollRoot, PUIButtonPrimary submitButton, ConstraintLayout rootLayout, LinearLayout panel, TextInputEditText divider, TextInputEditText titleView, TextInputEditText fieldOne, TextInputLayout fieldTwo, TextInputLayout fieldThree, TextInputLayout spinnerContainer, PUITextviewLink labelOne, PUITextviewTitlePage labelTwo, TextView caption) {
        this.variant = 0;
        this.scrollRoot = scrollRoot;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.panel = panel;
        this.divider = divider;
        this.titleView = titleView;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.spinnerContainer = spinnerContainer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.caption = caption;
    }

    /** Inflates the edit profile layout (variant 0: activity_edit_user_info). */
    public static ScrollFormBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated without a parent; the cast in the next statement requires the layout's top
        // element to be a ScrollView.
        View view = inflater.inflate(io.ralbetia.padamvx.R.layout.activity_edit_user_info, null, false);
        // Java evaluates the arguments left to right, so if several ids are missing, the exception
        // names the first one in this list, starting with the submit button.
        return new ScrollFormBinding((ScrollView) view, (PUIButtonPrimary) find(view, io.ralbetia.padamvx.R.id.btn_edit_user_info_submit),
                (ConstraintLayout) find(view, io.ralbetia.padamvx.R.id.cl_single_account_warning),
                (LinearLayout) find(view, io.ralbetia.padamvx.R.id.ll_custom_fields_container),
                (TextInputEditText) find(view, io.ralbetia.padamvx.R.id.tied_email),
                (TextInputEditText) find(view, io.ralbetia.padamvx.R.id.tied_firstname),
                (TextInputEditText) find(view, io.ralbetia.padamvx.R.id.tied_lastname),
                (TextInputLayout) find(view, io.ralbetia.padamvx.R.id.til_email),
                (TextInputLayout) find(view, io.ralbetia.padamvx.R.id.til_firstname),
                (TextInputLayout) find(view, io.ralbetia.padamvx.R.id.til_lastname),
                (PUITextviewLink) find(view, io.ralbetia.padamvx.R.id.tv_single_account_link),
                (PUITextviewTitlePage) find(view, io.ralbetia.padamvx.R.id.tv_edit_user_info_title),
                (TextView) find(view, io.ralbetia.padamvx.R.id.tv_single_account_warning));
    }

    /**
     * Adds a null check to K so that each required view fails fast with its resource name. For
     * example, a layout without til_email yields "Missing required view with ID: " followed by
     * that id's resource name.
     */
    private static View find(View root, int id) {
        View view = io.sentry.config.a_2.K(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Variant 0 casts scrollRoot back to ScrollView; any other value returns rootLayout, which is
     * the warning block when variant is 0.
     */
    @Override
    public final View a() {
        switch (variant) {
            case 0:
                return (ScrollView) scrollRoot;
            default:
                return rootLayout;
        }
    }
}
