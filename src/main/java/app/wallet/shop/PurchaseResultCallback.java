/*
 * A two-argument callback for the credit payment screen, where the variant chosen at construction
 * picks the branch of C. Variant 2 handles a completed purchase: it pushes the wallet amount to
 * the balance listener, dismisses the dialog, shows a success message, sets the result and
 * finishes. Variants 0, 1 and any other value dismiss the dialog and show an error dialog, and
 * variant 0 also rebinds the dialog's positive button. Variant 1 reads the error from the second
 * argument; the others read it from the first.
 */
package app.wallet.shop;

import Db.x_2;

import Rb.k_2;
import Rb.l_2;

import android.view.View;

import app.balance.BalanceListener;

import dialogs.DialogUtils;

import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopPayActivity;

import app.payment.ui.ClickDispatcher;

import app.model.PaymentMethods;

import app.session.ServiceLocator;

public final class PurchaseResultCallback extends l_2 implements Qb.e_2 {
    /**
     * Any value other than 0, 1 or 2, such as the 3 passed by PurchaseContinuation, takes the
     * default error branch.
     */
    public final int variant;
    public final i.e_2 dialog;
    public final CreditsShopPayActivity activity;

    public PurchaseResultCallback(i.e_2 dialog, CreditsShopPayActivity activity, int variant) {
        super(2);
        this.variant = variant;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object C(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                String error = (String) first;
                ((Number) second).intValue();
                k_2.f(error, "error");
                this.dialog.dismiss();
                CreditsShopPayActivity creditsShopPayActivity = this.activity;
                String string = creditsShopPayActivity.getString(2131886218);
                k_2.e(string, "getString(...)");
                // -1 matches DialogInterface.BUTTON_POSITIVE; a null result leaves the button's
                // click handling unchanged.
                View actionButton = DialogUtils.showDialog(creditsShopPayActivity, error, null, string, null, null, 236).getButton(-1);
                if (actionButton != null) {
                    // The positive button's click is replaced by a ClickDispatcher built with 16
                    // and the activity.
                    actionButton.setOnClickListener(new ClickDispatcher(16, creditsShopPayActivity));
                }
                return x_2.a;
            }
            case 1: {
                // The first argument is ignored in this branch.
                String error = (String) second;
                k_2.f(error, "error");
                this.dialog.dismiss();
                CreditsShopPayActivity creditsShopPayActivity = this.activity;
                String string = creditsShopPayActivity.getString(2131886218);
                k_2.e(string, "getString(...)");
                DialogUtils.showDialog(creditsShopPayActivity, error, null, string, null, null, 236);
                return x_2.a;
            }
            case 2: {
                PaymentMethods wallet = (PaymentMethods) first;
                String message = (String) second;
                k_2.f(wallet, "wallet");
                // The listener is optional: without one, the balance is not updated, but the
                // dialog, message and finish still run.
                BalanceListener balanceListener = ServiceLocator.getNotifications().session;
                if (balanceListener != null) {
                    balanceListener.setBalance(wallet.amount);
                }
                this.dialog.dismiss();
                CreditsShopPayActivity creditsShopPayActivity = this.activity;
                DialogUtils.showSuccessMessage(creditsShopPayActivity, creditsShopPayActivity.getString(2131886325));
                // -1 is Activity.RESULT_OK, so the launching screen receives a success result with
                // no data.
                this.activity.setResult(-1, null);
                this.activity.finish();
                return x_2.a;
            }
            default: {
                // The default branch serves variant 3 and any unknown variant with the same error
                // dialog as variant 1, but reads the text from the first argument.
                String error = (String) first;
                ((Number) second).intValue();
                k_2.f(error, "error");
                this.dialog.dismiss();
                CreditsShopPayActivity creditsShopPayActivity = this.activity;
                String string = creditsShopPayActivity.getString(2131886218);
                k_2.e(string, "getString(...)");
                DialogUtils.showDialog(creditsShopPayActivity, error, null, string, null, null, 236);
                return x_2.a;
            }
        }
    }
}
