/*
 * Keeps typed references to the views of seven different layouts in one class. Each constructor
 * takes one layout's views, stores eight of them in shared fields of general types and sets
 * variant to its own number from 0 to 6. The same field holds a different kind of view in each
 * variant, so code reading a field must know the variant before casting it back. a() switches on
 * variant to return the root, which is rootLayout in every variant except 4, where it is
 * headerView.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCardSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;
import io.ralbetia.ralbetia_android_design_system_module.puiedittext.PUIEdittextSimple;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewRideParams;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSearchType;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

public final class DetailFormBinding implements Y1.a_2 {
    // Which of the layouts sharing this class is bound; decides the root view
    public final int variant;

    /**
     * Typed View because its content changes with the variant: a button in 0, a LinearLayout in 1,
     * 3 and 4, a banner in 2, a ride-params text view in 5 and a CheckBox in 6.
     */
    public final View headerView;

    /**
     * ViewGroup so it can take the ConstraintLayout of variants 0 to 5 and the ScrollView of
     * variant 6; variant 4 stores a ConstraintLayout here but a() does not return it.
     */
    public final ViewGroup rootLayout;

    public final View footerLayout;

    /**
     * An ImageView except in variant 2 (LinearLayout) and variant 4 (ConstraintLayout), so a cast
     * to ImageView is valid only after checking variant.
     */
    public final View imageView;

    /**
     * A RecyclerView only in variants 0 and 1; the others store a link, page-link or search-type
     * text view, a ConstraintLayout or, in variant 6, a TextInputEditText.
     */
    public final View listView;

    /**
     * A button only in variants 1 and 4; elsewhere a card, link or ride-params text view, or the
     * TextInputLayout of variant 6.
     */
    public final View actionButton;

    /**
     * The only field typed TextView, so every variant's argument for it, including the
     * design-system views of variants 5 and 6, must be a TextView subtype for the constructor to
     * compile.
     */
    public final TextView infoText;

    public final View fieldView;

    /**
     * Variant 2: two PUITextviewCard parameters fill actionButton and fieldView, so swapping them
     * would still compile and only argument position keeps them apart.
     */
    public DetailFormBinding(ConstraintLayout rootLayout, PUIBannerInformation headerView, LinearLayout imageView, ConstraintLayout footerLayout, PUITextviewLink listView, PUITextviewCard actionButton, PUITextviewCard fieldView, TextView infoText) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.actionButton = actionButton;
        this.fieldView = fieldView;
        this.infoText = infoText;
    }

    public DetailFormBinding(ConstraintLayout rootLayout, LinearLayout footerLayout, LinearLayout headerView, PUIButtonPrimary actionButton, PUIEdittextSimple fieldView, ImageView imageView, RecyclerView listView, TextView infoText) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.headerView = headerView;
        this.actionButton = actionButton;
        this.fieldView = fieldView;
        this.imageView = imageView;
        this.listView = listView;
        this.infoText = infoText;
    }

    public DetailFormBinding(ConstraintLayout rootLayout, PUIButtonSecondary headerView, ImageView imageView, RecyclerView listView, PUITextviewCard actionButton, PUITextviewTitlePage fieldView, TextView infoText, ConstraintLayout footerLayout) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.imageView = imageView;
        this.listView = listView;
        this.actionButton = actionButton;
        this.fieldView = fieldView;
        this.infoText = infoText;
        this.footerLayout = footerLayout;
    }

    /**
     * Variant 4: the LinearLayout passed first becomes headerView and is what a() returns, while
     * the ConstraintLayout given as rootLayout is stored but not returned.
     */
    public DetailFormBinding(LinearLayout headerView, ConstraintLayout rootLayout, LinearLayout layout, ConstraintLayout footerLayout, ConstraintLayout imageView, PUITextviewPageLink listView, PUIButtonPrimaryOutlined actionButton, TextView infoText, TextView fieldView) {
        this.variant = 4;
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.imageView = imageView;
        this.listView = listView;
        this.actionButton = actionButton;
        this.infoText = infoText;
        this.fieldView = fieldView;
    }

    /**
     * Variant 5: three PUITextviewRideParams go to headerView, actionButton and infoText and two
     * PUITextviewSearchType go to listView and fieldView, so callers must keep this exact order.
     */
    public DetailFormBinding(ConstraintLayout rootLayout, PUIButtonPrimary footerLayout, ImageView imageView, PUITextviewRideParams headerView, PUITextviewSearchType listView, PUITextviewRideParams actionButton, PUITextviewSearchType fieldView, PUITextviewRideParams infoText) {
        this.variant = 5;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.imageView = imageView;
        this.headerView = headerView;
        this.listView = listView;
        this.actionButton = actionButton;
        this.fieldView = fieldView;
        this.infoText = infoText;
    }

    public DetailFormBinding(ConstraintLayout rootLayout, LinearLayout headerView, ConstraintLayout footerLayout, ConstraintLayout listView, ImageView imageView, PUITextviewLink actionButton, TextView infoText, ConstraintLayout fieldView) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.infoText = infoText;
        this.fieldView = fieldView;
    }

    /**
     * Variant 6 is the only one with a ScrollView root, and a() reaches it through its default
     * branch, which no other constructor's variant uses.
     */
    public DetailFormBinding(ScrollView rootLayout, PUIToolTipInformation tooltip, PUIButtonIconOutlined firstIconButton, PUIButtonIconOutlined secondIconButton, PUIButtonPrimary primaryButton, CheckBox footerLayout, CheckBox headerView, ImageView imageView, LinearLayout layout, TextInputEditText listView, TextInputLayout actionButton, PUITextviewLink firstLink, TextView textView, PUITextviewLink secondLink, PUITextviewPageLink pageLink, PUITextviewCardSecondary infoText, PUITextviewTitlePage fieldView) {
        this.variant = 6;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.headerView = headerView;
        this.imageView = imageView;
        this.listView = listView;
        this.actionButton = actionButton;
        this.infoText = infoText;
        this.fieldView = fieldView;
    }

    /**
     * Returns the root by casting the field each constructor filled. Variants 0 to 3 and 5 cast
     * rootLayout to ConstraintLayout, variant 4 casts headerView to LinearLayout, and anything
     * else falls to default and casts rootLayout to ScrollView. A new variant without its own case
     * would therefore need a ScrollView in rootLayout, or a() throws ClassCastException.
     */
    @Override
    public final View a() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootLayout;
            case 1:
                return (ConstraintLayout) rootLayout;
            case 2:
                return (ConstraintLayout) rootLayout;
            case 3:
                return (ConstraintLayout) rootLayout;
            case 4:
                return (LinearLayout) headerView;
            case 5:
                return (ConstraintLayout) rootLayout;
            default:
                return (ScrollView) rootLayout;
        }
    }
}
