/*
 * Keeps the views of many layouts in one class behind seven general-typed view fields, with
 * variant recording which layout filled them. Three constructors take the variant from the caller
 * and need root types that match it; the other five fix it at 1, 6, 11, 12 or 13. Each of the two
 * static factories inflates a layout, checks six child views in a fixed order and builds a variant
 * 6 or variant 12 binding, throwing as soon as one lookup returns null. a() returns headerView as
 * a ScrollView for variants 1, 5 and 10, and rootLayout for the rest.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUIViewNodeName;

public final class PhoneNumberFormBinding implements Y1.a_2 {
    // Which of the layouts sharing this class is bound; decides the root view
    public final int variant;

    /**
     * ViewGroup because it must also hold the root of variant 2, which a() casts to LinearLayout,
     * besides the ConstraintLayout roots.
     */
    public final ViewGroup rootLayout;

    /**
     * The root for variants 1, 5 and 10, where it must be a ScrollView; in other variants it holds
     * other views, such as a ConstraintLayout block.
     */
    public final View headerView;

    public final View contentView;

    public final View submitButton;

    public final View titleView;

    public final View subtitleView;

    public final View footerView;

    /**
     * Stores the caller's variant without checking it. For variant 2, rootLayout must be a
     * LinearLayout, and for 1, 5 or 10 headerView must be a ScrollView; otherwise the mismatch
     * surfaces later as a ClassCastException in a().
     */
    public PhoneNumberFormBinding(ViewGroup rootLayout, View headerView, View contentView, View submitButton, TextView titleView, View subtitleView, View footerView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.contentView = contentView;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * headerView is statically a ScrollView here, which fits variants 1, 5 and 10. rootLayout is a
     * ConstraintLayout, so variant 2 would fail its LinearLayout cast in a().
     */
    public PhoneNumberFormBinding(ScrollView headerView, ConstraintLayout rootLayout, Button contentView, PUIViewNodeName titleView, PUIViewNodeName footerView, TextView submitButton, PUITextviewTitle subtitleView, int variant) {
        this.variant = variant;
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.submitButton = submitButton;
        this.subtitleView = subtitleView;
    }

    /**
     * rootLayout is a ConstraintLayout, so this suits variants whose branch in a() casts
     * rootLayout to ConstraintLayout. For 1, 5 or 10, headerView must still be a ScrollView at
     * runtime.
     */
    public PhoneNumberFormBinding(ConstraintLayout rootLayout, View headerView, View contentView, View titleView, TextView submitButton, TextView subtitleView, TextView footerView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * The ride map screen (variant 13, a() returns rootLayout): the rate-ride block, the rating
     * recap block, the rating form's container, the rate button, the map and the recap's content.
     */
    public PhoneNumberFormBinding(ConstraintLayout rootLayout, ConstraintLayout headerView, ConstraintLayout contentView,
            ConstraintLayout submitButton, PUIButtonPrimary titleView, com.google.android.gms.maps.MapView subtitleView,
            ConstraintLayout footerView) {
        this.variant = 13;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.contentView = contentView;
        this.submitButton = submitButton;
        this.titleView = titleView;
        // The MapView is stored in a field typed View, so code that needs the map must cast
        // subtitleView back.
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * Variant 12, the one inflateWithParent builds: the EditText goes to contentView and the
     * CountryCodePicker to subtitleView.
     */
    public PhoneNumberFormBinding(ConstraintLayout rootLayout, ConstraintLayout headerView, EditText contentView, ImageView titleView, CountryCodePicker subtitleView, TextView submitButton, TextView footerView) {
        this.variant = 12;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.submitButton = submitButton;
        this.footerView = footerView;
    }

    /**
     * Variant 6, the one inflate builds: the parameter order puts footerView (the EditText) before
     * submitButton, unlike the order of the fields.
     */
    public PhoneNumberFormBinding(ConstraintLayout rootLayout, ConstraintLayout headerView, PUIButtonPrimary contentView, LinearLayout titleView, PUIButtonToggle subtitleView, EditText footerView, TextView submitButton) {
        this.variant = 6;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.submitButton = submitButton;
    }

    /**
     * Variant 1: the ScrollView comes first and becomes headerView, the root a() returns, while
     * the CheckBox is stored in submitButton.
     */
    public PhoneNumberFormBinding(ScrollView headerView, PUIButtonPrimary contentView, CheckBox submitButton, ConstraintLayout rootLayout, LinearLayout titleView, LinearLayout subtitleView, PUITextviewPageLink footerView) {
        this.variant = 1;
        this.headerView = headerView;
        this.contentView = contentView;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * Variant 11: three TextViews are followed by two PUIViewNodeName views, so with shared types
     * only argument order decides which field each lands in.
     */
    public PhoneNumberFormBinding(ConstraintLayout rootLayout, ConstraintLayout headerView, TextView submitButton, TextView contentView, TextView titleView, PUIViewNodeName subtitleView, PUIViewNodeName footerView) {
        this.variant = 11;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.submitButton = submitButton;
        this.contentView = contentView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * Inflates with no parent and checks six ids in a fixed order. nextId is set before each
     * lookup, so if a lookup returns null, the throw after the nested ifs names exactly that id.
     * For example, if the PUIButtonToggle lookup fails, nextId already holds its id and the
     * message carries its resource name.
     */
    public static PhoneNumberFormBinding inflate(final LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached, and its root's
        // layout attributes are not resolved against any container.
        final View inflatedView = inflater.inflate(2131492931, null, false);
        int nextId = 2131296613;
        final ConstraintLayout headerView = (ConstraintLayout) io.sentry.config.a_2.K(inflatedView, 2131296613);
        if (headerView != null) {
            nextId = 2131296690;
            final PUIButtonPrimary contentView = (PUIButtonPrimary) io.sentry.config.a_2.K(inflatedView, 2131296690);
            if (contentView != null) {
                nextId = 2131296743;
                final LinearLayout titleView = (LinearLayout) io.sentry.config.a_2.K(inflatedView, 2131296743);
                if (titleView != null) {
                    nextId = 2131296756;
                    final PUIButtonToggle subtitleView = (PUIButtonToggle) io.sentry.config.a_2.K(inflatedView, 2131296756);
                    if (subtitleView != null) {
                        nextId = 2131296901;
                        final EditText footerView = (EditText) io.sentry.config.a_2.K(inflatedView, 2131296901);
                        if (footerView != null) {
                            nextId = 2131297749;
                            final TextView submitButton = (TextView) io.sentry.config.a_2.K(inflatedView, 2131297749);
                            if (submitButton != null) {
                                // Reached only when all six lookups returned non-null views. The
                                // inflated top element itself is cast without a check, so it must
                                // be a ConstraintLayout.
                                final ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
                                // The static argument types (ConstraintLayout, ConstraintLayout,
                                // PUIButtonPrimary, LinearLayout, PUIButtonToggle, EditText,
                                // TextView) select the variant 6 constructor over the other
                                // seven-argument ones.
                                return new PhoneNumberFormBinding(rootLayout, headerView, contentView, titleView, subtitleView, footerView, submitButton);
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here. getResourceName turns the int id into its resource name
        // and throws Resources.NotFoundException if the id is unknown.
        final String resourceName = inflatedView.getResources().getResourceName(nextId);
        // A NullPointerException is unchecked, so callers are not forced to handle a layout that
        // lacks a required id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uses the same nested lookup pattern for another layout, but inflates it against parent with
     * attachToRoot false. parent supplies layout parameters for the root, but the view is not
     * added to it here.
     */
    public static PhoneNumberFormBinding inflateWithParent(final LayoutInflater inflater, final ConstraintLayout parent) {
        final View inflatedView = inflater.inflate(2131493228, parent, false);
        int nextId = 2131296766;
        final ConstraintLayout headerView = (ConstraintLayout) io.sentry.config.a_2.K(inflatedView, 2131296766);
        if (headerView != null) {
            nextId = 2131296910;
            final EditText contentView = (EditText) io.sentry.config.a_2.K(inflatedView, 2131296910);
            if (contentView != null) {
                nextId = 2131297112;
                final ImageView titleView = (ImageView) io.sentry.config.a_2.K(inflatedView, 2131297112);
                if (titleView != null) {
                    nextId = 2131297336;
                    final CountryCodePicker subtitleView = (CountryCodePicker) io.sentry.config.a_2.K(inflatedView, 2131297336);
                    if (subtitleView != null) {
                        nextId = 2131297770;
                        final TextView submitButton = (TextView) io.sentry.config.a_2.K(inflatedView, 2131297770);
                        if (submitButton != null) {
                            nextId = 2131297784;
                            final TextView footerView = (TextView) io.sentry.config.a_2.K(inflatedView, 2131297784);
                            if (footerView != null) {
                                final ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
                                // The static types pick the variant 12 constructor; submitButton
                                // is passed before footerView, matching that constructor's
                                // parameter order.
                                return new PhoneNumberFormBinding(rootLayout, headerView, contentView, titleView, subtitleView, submitButton, footerView);
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = inflatedView.getResources().getResourceName(nextId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns headerView cast to ScrollView for variants 1, 5 and 10. Every other variant returns
     * rootLayout, cast to LinearLayout for variant 2 and to ConstraintLayout otherwise; 12 and 13
     * reach it through default. A field of the wrong type for the variant fails here with
     * ClassCastException, not at construction.
     */
    @Override
    public final View a() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootLayout;
            case 1:
                return (ScrollView) headerView;
            case 2:
                return (LinearLayout) rootLayout;
            case 3:
                return (ConstraintLayout) rootLayout;
            case 4:
                return (ConstraintLayout) rootLayout;
            case 5:
                return (ScrollView) headerView;
            case 6:
                return (ConstraintLayout) rootLayout;
            case 7:
                return (ConstraintLayout) rootLayout;
            case 8:
                return (ConstraintLayout) rootLayout;
            case 9:
                return (ConstraintLayout) rootLayout;
            case 10:
                return (ScrollView) headerView;
            case 11:
                return (ConstraintLayout) rootLayout;
            default:
                return (ConstraintLayout) rootLayout;
        }
    }
}
