/*
 * Shows the wallet's saved cards and acts on them. onCreate inflates the list layout and calls
 * reload, which fetches the payment data using the shared stripe handler from AppGraph. A click on
 * a card, or on its remove action, goes through send, which opens a dialog and makes one request.
 * After a successful change the list is fetched again as a whole rather than edited in place.
 */
package io.ralbetia.padamvx.wallet.user_payment_method.manage;

import android.os.Bundle;

import app.api.parse.HttpMethod;
import app.binding.RecyclerContentBinding;
import app.model.PaymentSource;
import app.session.ServiceLocator;
import app.ui.util2.ComposeUtils;
import app.wallet.listener.PaymentMethodListener;
import app.wallet.ui.CreditCardWalletErrorHandler;
import app.wallet.ui.CreditCardWalletLoadHandler;

import di.AppGraph;

import dialogs.DialogUtils;

import java.util.HashMap;

import kotlin.Unit;

import ui.navigation.BaseActivity;

/**
 * The wallet's saved cards: loaded with the payment data (reload), each can be made the default one
 * or removed, after which the list is loaded again.
 */
public final class CreditCardManageWalletActivity extends BaseActivity implements PaymentMethodListener {
    public static final int CLASS_ID = 0;

    public RecyclerContentBinding binding;

    public CreditCardManageWalletActivity() {
        super(3, false);
    }

    @Override
    public String getScreenName() {
        return "Activity_WALLET_CARDS";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The list stays empty until this first fetch answers.
        reload();
    }

    /** Loads the payment data again; CreditCardWalletLoadHandler fills the list. */
    public final void reload() {
        i.e_2 dialog = DialogUtils.createDialog(this);
        // The load handler and the error handler get the same dialog instance, so whichever runs
        // holds the dialog opened here.
        ServiceLocator.getNotifications().fetchPaymentData(AppGraph.get().stripeHandler,
                new CreditCardWalletLoadHandler(dialog, this, 0), new CreditCardWalletErrorHandler(dialog, this, 0));
    }

    @Override
    public void onPaymentMethodClick(PaymentSource method) {
        HashMap<String, Object> body = new HashMap<>();
        // optString reads the id from the method's JSON without throwing when the key is absent.
        body.put("payment_method_id", method.getJson().optString("id"));
        send(HttpMethod.POST, "payment/stripe/user/set-default-payment-method", body);
    }

    @Override
    public void onRemoveClicked(PaymentSource method) {
        // Removal puts the id in the path and sends no body. For example, id abc gives
        // payment/stripe/user/payment-method/abc.
        send(HttpMethod.DELETE, "payment/stripe/user/payment-method/" + method.getJson().optString("id"), null);
    }

    private void send(HttpMethod method, String function, HashMap<String, Object> body) {
        // Each request opens its own dialog, and both callbacks dismiss it first, so it closes on
        // success and on failure.
        i.e_2 dialog = DialogUtils.createDialog(this);
        ComposeUtils.sendRequest(ServiceLocator.instance.getBuilder(), method, function, body, answer -> {
            dialog.dismiss();
            // The answer itself is not read; reload opens a new dialog and fetches the whole list
            // again.
            reload();
            return Unit.INSTANCE;
        }, (message, code) -> {
            dialog.dismiss();
            // On failure the list is left as it was and the message is shown with an OK button; a
            // null message shows as the text null.
            DialogUtils.showAlert(this, String.valueOf(message), null, getString(android.R.string.ok), null, null, 0);
            return Unit.INSTANCE;
        }, 0);
    }
}
