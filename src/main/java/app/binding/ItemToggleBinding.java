/*
 * Holds the views of several layouts in shared fields, with variant deciding which one a() returns
 * as the root and as which type. Overloaded constructors route their arguments into cardView,
 * titleText, subtitleText and linkView in differing orders, so the overload Java picks from the
 * static argument types decides where each view ends up. inflate() builds variant 11 from a layout
 * resource, runs four K calls in order and throws a NullPointerException naming the first id that
 * returned null. inputField and toggleView are mutable and set by no constructor here, so they
 * stay null until a caller assigns them.
 */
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

public final class ItemToggleBinding implements Y1.a_2 {
    // Which layout this binding was built for; a() picks the root view from it.
    public final int variant;
    /**
     * Typed View, so variants that reach default in a() (13, any number above 12, or a negative
     * one) get it back with no cast at all.
     */
    public final View root;
    public final View linkView;
    public final View cardView;
    public final View titleText;
    public final View subtitleText;
    /** The text field of the place search (SearchAutocompleteActivity sets it). */
    public View inputField;
    /** The second toggle of the debug settings, choosing paid rides (DebugSettingsActivity sets it). */
    public View toggleView;

    /**
     * Here the fourth argument, a ViewGroup, goes to subtitleText and the fifth to linkView.
     */
    public ItemToggleBinding(ViewGroup root, View first, View second, ViewGroup third, View fourth, int variant) {
        this.variant = variant;
        this.root = root;
        cardView = first;
        titleText = second;
        subtitleText = third;
        linkView = fourth;
    }

    /**
     * The last two views swap relative to the ViewGroup overload: the fourth goes to linkView and
     * the fifth to subtitleText. A call whose fourth argument is a TextView rather than a
     * ViewGroup resolves here, which changes the mapping.
     */
    public ItemToggleBinding(ViewGroup root, View first, View second, TextView fourth, TextView third, int variant) {
        this.variant = variant;
        this.root = root;
        cardView = first;
        titleText = second;
        linkView = fourth;
        subtitleText = third;
    }

    /**
     * The RecyclerView, passed third, goes to subtitleText, and the fourth argument goes to
     * titleText.
     */
    public ItemToggleBinding(ConstraintLayout root, PUIButtonPrimary first, RecyclerView third, View second,
            PUITextviewTitlePage fourth, int variant) {
        this.variant = variant;
        this.root = root;
        cardView = first;
        subtitleText = third;
        titleText = second;
        linkView = fourth;
    }

    /**
     * Variant 13 falls to default in a(), so root may be any View.
     */
    public ItemToggleBinding(View root, TextView fourth, TextView first, TextView second, AppCompatImageView third) {
        variant = 13;
        this.root = root;
        linkView = fourth;
        cardView = first;
        titleText = second;
        subtitleText = third;
    }

    /**
     * Variant 8 keeps the CardView in cardView, and a() returns it. root holds an inner
     * layout.
     */
    public ItemToggleBinding(CardView first, ConstraintLayout root, PUITextviewCard second, PUITextviewCard third,
            PUITextviewLabel fourth) {
        variant = 8;
        cardView = first;
        this.root = root;
        titleText = second;
        subtitleText = third;
        linkView = fourth;
    }

    public ItemToggleBinding(ConstraintLayout root, ConstraintLayout first, ImageView second, TextView label,
            TextView fourth, TextView third) {
        variant = 12;
        this.root = root;
        cardView = first;
        titleText = second;
        linkView = fourth;
        subtitleText = third;
    }

    public ItemToggleBinding(ConstraintLayout root, PUIToolTipInfoStatus first, TextView fourth, TextView second,
            TextView third) {
        variant = 10;
        this.root = root;
        cardView = first;
        linkView = fourth;
        titleText = second;
        subtitleText = third;
    }

    /**
     * cardView and titleText hold the two LinearLayouts, and subtitleText holds the
     * NestedScrollView.
     */
    public ItemToggleBinding(ConstraintLayout root, LinearLayout first, LinearLayout second,
            PUIButtonIconOnMap mapButton, NestedScrollView third, PUITextviewPageLink fourth) {
        variant = 5;
        this.root = root;
        cardView = first;
        titleText = second;
        subtitleText = third;
        linkView = fourth;
    }

    public static ItemToggleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2131493032, parent, false);
        // Holds the id of the view being looked up, for the error message.
        int i = 2131296756;
        // If this first call returns null, i still holds its starting id, so the message names the
        // toggle. Each later call moves i to its own id first.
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
                        // Variant 11 makes a() cast root to LinearLayout, so the inflated root
                        // must be one. This resolves to the TextView overload: toggleTitle goes to
                        // linkView and toggleTxt to subtitleText.
                        return new ItemToggleBinding((LinearLayout) root, toggle, toggleImage,
                                toggleTitle, toggleTxt, 11);
                    }
                }
            }
        }
        String format = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(format));
    }

    @Override
    public final View a() {
        // Cases only check the stored view's type with a cast. A wrong pairing of variant and root
        // type surfaces here as a ClassCastException, not when the binding is built.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (ConstraintLayout) root;
            case 6:
                return (RelativeLayout) root;
            case 7:
                return (ConstraintLayout) root;
            case 8:
                return (CardView) cardView;
            case 9:
                return (LinearLayout) root;
            case 10:
                return (ConstraintLayout) root;
            case 11:
                return (LinearLayout) root;
            case 12:
                return (ConstraintLayout) root;
            default:
                return root;
        }
    }
}
