/*
 * Starts a credit purchase on click. It creates a progress dialog and, when the activity's loader
 * holds a PaymentSession, asks that session to select a payment for the amount converted to cents.
 * The session also gets a PurchaseContinuation built from the dialog, activity, total and amount,
 * and a PurchaseResultCallback of variant 1, which shows an error dialog.
 */
package app.wallet.shop;

import Rb.k_2;

import Tb.a_2;

import android.view.View;

import app.payment.session.PaymentSession;

import dialogs.DialogUtils;

import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopPayActivity;

import wallet.PaymentHolder;

public final class PurchaseClickListener implements View.OnClickListener {
    public final CreditsShopPayActivity activity;
    public final double amount;
    public final double total;

    public PurchaseClickListener(CreditsShopPayActivity activity, double amount, double total) {
        this.activity = activity;
        this.amount = amount;
        this.total = total;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultValue = CreditsShopPayActivity.DEFAULT_VALUE;
        CreditsShopPayActivity creditsShopPayActivity = this.activity;
        k_2.f(creditsShopPayActivity, "this$0");
        i.e_2 progressDialog = DialogUtils.createDialog(creditsShopPayActivity);
        PaymentHolder paymentHolder = creditsShopPayActivity.loader;
        PaymentSession paymentSession = paymentHolder != null ? (PaymentSession) paymentHolder.session : null;
        // With no loader or no session, no payment call is made, and the dialog created above is
        // not dismissed here.
        if (paymentSession != null) {
            // For example, an amount of 12.5 gives 1250.0, which is passed to a_2.R.
            double amount = this.amount;
            // amount is sent in cents
            paymentSession.onPaymentSelected(a_2.R(amount * 100), new PurchaseContinuation(progressDialog, creditsShopPayActivity, this.total, amount), new PurchaseResultCallback(progressDialog, creditsShopPayActivity, 1));
        }
    }
}
