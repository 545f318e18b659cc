/*
 * Keeps the views of two layouts in shared fields. Variant 0 is a payment form with a PayButton, a
 * promo code field and a tooltip; variant 1 is a layout with an alert banner, three tags and a
 * title. Both constructors store ten views, and a() returns rootLayout either way, so variant only
 * tells a reader how to cast the general fields back.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.wallet.button.PayButton;

import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField;
import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerAlert;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag;

public final class PaymentBinding implements Y1.a_2 {
    // Which of the layouts sharing this class is bound
    public final int variant;

    public final ConstraintLayout rootLayout;

    /**
     * ViewGroup holding the tooltip in variant 0 or the alert banner in variant 1.
     */
    public final ViewGroup tooltipPanel;

    public final ViewGroup optionPanel;

    public final View secondaryButton;

    /**
     * The PayButton in variant 0, an ImageView in variant 1.
     */
    public final View payButton;

    /**
     * Typed TextView, so both the PUIButtonPrimary of variant 0 and the PUITextviewTag of variant
     * 1 must be TextView subtypes for the assignments to compile.
     */
    public final TextView primaryButton;

    public final TextView cancelButton;

    public final View promoField;

    /**
     * AppCompatTextView is common to the PUITextviewLink of variant 0 and the PUITextviewTitle of
     * variant 1.
     */
    public final AppCompatTextView linkLabel;

    public final ConstraintLayout footerLayout;

    public PaymentBinding(ConstraintLayout rootLayout, PUIToolTipInformation tooltipPanel, LinearLayout optionPanel, LinearLayoutCompat secondaryButton, PayButton payButton, PUIButtonPrimary primaryButton, Button cancelButton, PUIPromoCodeField promoField, PUITextviewLink linkLabel, ConstraintLayout footerLayout) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.tooltipPanel = tooltipPanel;
        this.optionPanel = optionPanel;
        this.secondaryButton = secondaryButton;
        this.payButton = payButton;
        this.primaryButton = primaryButton;
        this.cancelButton = cancelButton;
        this.promoField = promoField;
        this.linkLabel = linkLabel;
        this.footerLayout = footerLayout;
    }

    /**
     * Variant 1: rootLayout, footerLayout and optionPanel are all ConstraintLayouts, and the three
     * tags fill primaryButton, cancelButton and promoField, so swapped arguments would compile
     * unnoticed.
     */
    public PaymentBinding(ConstraintLayout rootLayout, PUIBannerAlert tooltipPanel, ConstraintLayout footerLayout, ConstraintLayout optionPanel, PUIButtonSecondaryOutlined secondaryButton, ImageView payButton, PUITextviewTag primaryButton, PUITextviewTag cancelButton, PUITextviewTag promoField, PUITextviewTitle linkLabel) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.tooltipPanel = tooltipPanel;
        this.footerLayout = footerLayout;
        this.optionPanel = optionPanel;
        this.secondaryButton = secondaryButton;
        this.payButton = payButton;
        this.primaryButton = primaryButton;
        this.cancelButton = cancelButton;
        this.promoField = promoField;
        this.linkLabel = linkLabel;
    }

    /**
     * Both branches return rootLayout, so the result never depends on variant.
     */
    @Override
    public final View a() {
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
