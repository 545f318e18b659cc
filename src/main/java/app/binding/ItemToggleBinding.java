package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.neutral.PUIToolTipInfoStatus;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconOnMap;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLabel;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

/**
 * One class serves several layouts. variant records which layout built it, and so which field
 * holds the root and what type each field has.
 */
public final class ItemToggleBinding implements Y1.a_2 {
    // Which layout this binding was built for; a() picks the root view from it.
    public final int variant;
    public final View rootView;
    public final View fourthView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public ItemToggleBinding(ViewGroup root, View first, View second, ViewGroup third, View fourth, int variant) {
        this.variant = variant;
        rootView = root;
        firstView = first;
        secondView = second;
        thirdView = third;
        fourthView = fourth;
    }

    /**
     * This overload has the same arity as the one above. Java picks it when the fourth and fifth
     * arguments are statically TextViews, and here the fourth view comes before the third.
     */
    public ItemToggleBinding(ViewGroup root, View first, View second, TextView fourth, TextView third, int variant) {
        this.variant = variant;
        rootView = root;
        firstView = first;
        secondView = second;
        fourthView = fourth;
        thirdView = third;
    }

    public ItemToggleBinding(ConstraintLayout root, PUIButtonPrimary first, RecyclerView third, View second,
            PUITextviewTitlePage fourth, int variant) {
        this.variant = variant;
        rootView = root;
        firstView = first;
        thirdView = third;
        secondView = second;
        fourthView = fourth;
    }

    public ItemToggleBinding(View root, TextView fourth, TextView first, TextView second, AppCompatImageView third) {
        variant = 13;
        rootView = root;
        fourthView = fourth;
        firstView = first;
        secondView = second;
        thirdView = third;
    }

    /**
     * Variant 8 keeps the CardView in firstView, and a() returns it. rootView holds an inner
     * layout.
     */
    public ItemToggleBinding(CardView first, ConstraintLayout root, PUITextviewCard second, PUITextviewCard third,
            PUITextviewLabel fourth) {
        variant = 8;
        firstView = first;
        rootView = root;
        secondView = second;
        thirdView = third;
        fourthView = fourth;
    }

    public ItemToggleBinding(ConstraintLayout root, ConstraintLayout first, ImageView second, TextView label,
            TextView fourth, TextView third) {
        variant = 12;
        rootView = root;
        firstView = first;
        secondView = second;
        fourthView = fourth;
        thirdView = third;
    }

    public ItemToggleBinding(ConstraintLayout root, PUIToolTipInfoStatus first, TextView fourth, TextView second,
            TextView third) {
        variant = 10;
        rootView = root;
        firstView = first;
        fourthView = fourth;
        secondView = second;
        thirdView = third;
    }

    public ItemToggleBinding(ConstraintLayout root, LinearLayout first, LinearLayout second,
            PUIButtonIconOnMap mapButton, NestedScrollView third, PUITextviewPageLink fourth) {
        variant = 5;
        rootView = root;
        firstView = first;
        secondView = second;
        thirdView = third;
        fourthView = fourth;
    }

    /**
     * Inflates without attaching to parent, so the caller adds the root. Lookups run in order and
     * the first missing view stops the chain.
     */
    public static ItemToggleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2131493032, parent, false);
        // Holds the id of the view being looked up, for the error message.
        int i = 2131296756;
        PUIButtonToggle toggle = (PUIButtonToggle) io.sentry.config.a_2.K(root, 2131296756);
        if (toggle != null) {
            i = 2131297051;
            ImageView toggleImage = (ImageView) io.sentry.config.a_2.K(root, 2131297051);
            if (toggleImage != null) {
                i = 2131297824;
                TextView toggleTitle = (TextView) io.sentry.config.a_2.K(root, 2131297824);
                if (toggleTitle != null) {
                    i = 2131297909;
                    PUITextviewCard toggleTxt = (PUITextviewCard) io.sentry.config.a_2.K(root, 2131297909);
                    if (toggleTxt != null) {
                        // Variant 11 makes a() cast rootView to LinearLayout, so the inflated root
                        // must be one. This resolves to the TextView overload: toggleTitle goes to
                        // fourthView and toggleTxt to thirdView.
                        return new ItemToggleBinding((LinearLayout) root, toggle, toggleImage,
                                toggleTitle, toggleTxt, 11);
                    }
                }
            }
        }
        // i still holds the id of the lookup that returned null, so the message names the first
        // missing view.
        String format = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(format));
    }

    @Override
    public final View a() {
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
                return (RelativeLayout) rootView;
            case 7:
                return (ConstraintLayout) rootView;
            case 8:
                return (CardView) firstView;
            case 9:
                return (LinearLayout) rootView;
            case 10:
                return (ConstraintLayout) rootView;
            case 11:
                return (LinearLayout) rootView;
            case 12:
                return (ConstraintLayout) rootView;
            default:
                return rootView;
        }
    }
}
