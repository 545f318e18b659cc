package io.ralbetia.padamvx.wallet.user_payment_method.add;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import app.payment.ui.ClickDispatcher;
import app.sdk.SdkHost;

import di.AppGraph;

import ui.navigation.BaseActivity;

/**
 * Adds a SEPA debit mandate to the wallet: the SEPA form (account holder and IBAN, SdkHost),
 * confirmed by the card provider when the button is tapped (ClickDispatcher 20).
 */
public final class SepaAddWalletActivity extends BaseActivity {
    public SdkHost sepaFormView;

    public SepaAddWalletActivity() {
        super(3, false);
    }

    @Override
    public String getScreenName() {
        return "Activity_WALLET_ADD_SEPA";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        root.addView(form);
        Button save = new Button(this);
        save.setText(android.R.string.ok);
        root.addView(save);
        setContentView(root);
        sepaFormView = new SdkHost(this, form);
        save.setOnClickListener(new ClickDispatcher(20, this));
        // The mandate is confirmed with the payment client in this screen, and its result comes back here.
        AppGraph.get().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (AppGraph.get().stripeHandler != null) {
            AppGraph.get().stripeHandler.handleActivityResult(data, requestCode);
        }
    }
}
