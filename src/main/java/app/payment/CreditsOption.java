/*
 * Payment option that pays from the user's credit balance; it always reports itself available. The
 * constructor fixes the title, subtitle, icon and CREDITS type from resources. When credit info
 * exists, bindView adds a RequirementCell for the credit amount and passes three of its views to
 * goneView. onPaymentSelected subtracts the amount from the balance held by ServiceLocator's
 * notifications, hands the result to the balance listener if there is one, then reports CREDITS to
 * the execute callback.
 */
package app.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ButtonRowBinding;

import app.model.PaymentMethods;

import app.listeners.PaymentState;

import app.session.ServiceLocator;

import app.ui.util2.ViewUtils;

import app.resources.DrawableLoader;

import app.cells.RequirementCell;

import app.balance.BalanceListener;

import app.payment.PaymentMethod;

import app.payment.session.PaymentSession;

import io.ralbetia.padamvx.R;

import Rb.k_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import app.credits.CreditsListener;

public final class CreditsOption implements PaymentSession {

    public final Context context;
    public final boolean enabled;

    /**
     * May be null, in which case bindView adds nothing to the layout.
     */
    public final PaymentMethods creditsInfo;
    public final CreditsListener creditsListener;
    /**
     * Set only by bindView; it stays null before then and whenever creditsInfo is null.
     */
    public RequirementCell requirementCell;

    public final String subtitle;

    public final String title;

    public final Drawable icon;

    public final PaymentMethod paymentType;

    public CreditsOption(Context context, PaymentMethods paymentMethods, CreditsListener creditsListener) {
        k_2.f(context, "context");
        this.context = context;
        this.creditsInfo = paymentMethods;
        this.creditsListener = creditsListener;
        String string = context.getString(R.string.str_credits);
        k_2.e(string, "getString(...)");
        this.title = string;
        this.icon = DrawableLoader.loadDrawable(context, R.drawable.ic_credits);
        this.enabled = true;
        String subtitleText = context.getString(R.string.str_credits_desc);
        k_2.e(subtitleText, "getString(...)");
        this.subtitle = subtitleText;
        this.paymentType = PaymentMethod.CREDITS;
    }

    @Override // app.options.PaymentSession
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override // app.options.PaymentSession
    public String getTitle() {
        return this.title;
    }

    @Override // app.options.PaymentSession
    public boolean isAvailable() {
        return this.enabled;
    }

    @Override // app.options.PaymentSession
    public void bindView(LinearLayout linearLayout) {
        PaymentMethods paymentMethods = this.creditsInfo;
        if (paymentMethods != null) {
            // The cell is kept in a field so the lines below, and later code, can reach its
            // binding.
            RequirementCell requirementCell = new RequirementCell(this.context, linearLayout, paymentMethods.amount, this.creditsListener);
            this.requirementCell = requirementCell;
            ButtonRowBinding binding = (ButtonRowBinding) requirementCell.binding;
            ConstraintLayout blockCreditsTitle = (ConstraintLayout) binding.container;
            k_2.e(blockCreditsTitle, "blockCreditsTitle");
            // The title block, separator and referral-code button of the cell are each passed to
            // goneView.
            ViewUtils.goneView(blockCreditsTitle);

            AppCompatImageView separatorHeader = (AppCompatImageView) binding.content;
            k_2.e(separatorHeader, "separatorHeader");
            ViewUtils.goneView(separatorHeader);

            RequirementCell requirementCell2 = this.requirementCell;
            k_2.c(requirementCell2);
            CardView btnShowReferralCode = (CardView) ((ButtonRowBinding) requirementCell2.binding).textView;
            k_2.e(btnShowReferralCode, "btnShowReferralCode");
            ViewUtils.goneView(btnShowReferralCode);
        }
    }

    @Override // app.options.PaymentSession
    public void onPaymentSelected(int amount, Function1 executeCallback, Function2 errorCallback) {
        // amount is in hundredths, so 250 becomes 2.5; zero or negative amounts deduct nothing.
        double tip = 0.0;
        if (amount > 0) {
            tip = amount / 100.0;
        }
        PaymentState notifications = ServiceLocator.getNotifications();
        // The new balance is only computed here and passed to the listener; this method assigns
        // nothing back to balance.
        double balance = ServiceLocator.getNotifications().balance - tip;
        BalanceListener balanceListener = notifications.session;
        if (balanceListener != null) {
            balanceListener.updateBalance(balance);
        }
        // Runs whether or not a listener was present, reporting the CREDITS type.
        executeCallback.invoke(this.paymentType);
    }

    @Override // app.options.PaymentSession
    public Drawable getIcon() {
        return this.icon;
    }

}
