/*
 * Runs the second stage of a credit purchase once the payment step yields PaymentParams. It
 * dismisses the first progress dialog, opens a new one and calls purchaseCredit on the
 * ServiceLocator API with amount and total narrowed to float. The call receives
 * PurchaseResultCallback variant 2, which applies the new balance and finishes the screen, and
 * variant 3, which falls to that class's error branch.
 */
package app.wallet.shop;

import Db.x_2;

import Rb.k_2;
import Rb.l_2;

import app.payment.PaymentParams;

import dialogs.DialogUtils;

import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopPayActivity;

import app.session.ServiceLocator;

public final class PurchaseContinuation extends l_2 implements Qb.c_2 {
    public final i.e_2 dialog;
    public final CreditsShopPayActivity activity;
    public final double amount;
    public final double total;

    public PurchaseContinuation(i.e_2 dialog, CreditsShopPayActivity activity, double amount, double total) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.amount = amount;
        this.total = total;
    }

    @Override
    public final Object H(Object value) {
        PaymentParams paymentParams = (PaymentParams) value;
        k_2.f(paymentParams, "it");
        // The dialog from the payment-selection step is closed before the dialog for the purchase
        // call is created.
        this.dialog.dismiss();
        int defaultValue = CreditsShopPayActivity.DEFAULT_VALUE;
        CreditsShopPayActivity creditsShopPayActivity = this.activity;
        creditsShopPayActivity.getClass();
        i.e_2 progressDialog = DialogUtils.createDialog(creditsShopPayActivity);
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // The float casts keep only about seven significant digits of each double.
        ServiceLocator.getApi().purchaseCredit((float) this.amount, (float) this.total, paymentParams, new PurchaseResultCallback(progressDialog, creditsShopPayActivity, 2), new PurchaseResultCallback(progressDialog, creditsShopPayActivity, 3));
        return x_2.a;
    }
}
