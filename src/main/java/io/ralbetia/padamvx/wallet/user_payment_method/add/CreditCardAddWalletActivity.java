package io.ralbetia.padamvx.wallet.user_payment_method.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.binding.PhoneNumberFormBinding;
import app.common.util.DynamicHolder;
import app.payment.model.CardField;
import app.payment.ui.ClickDispatcher;

import device.DeviceInfo;

import di.AppGraph;

import ui.navigation.BaseActivity;

/**
 * Adds a card to the wallet: number, expiry (MM/YY) and security code, saved by the card form
 * (DeviceInfo.submit) when the button is tapped (ClickDispatcher 19).
 */
public final class CreditCardAddWalletActivity extends BaseActivity {
    public static final int $stable = 0;

    /** The card form over the three inputs. */
    public DeviceInfo cardForm;

    /** The same inputs as a CardField (primary), for the submit that sends the holder name too. */
    public DynamicHolder creditCardFormView;

    /** The form: footerView is the holder-name input. */
    public PhoneNumberFormBinding binding;

    public CreditCardAddWalletActivity() {
        super(3, false);
    }

    @Override
    public String getScreenName() {
        return "Activity_WALLET_ADD_CARD";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText number = input("Card number", InputType.TYPE_CLASS_NUMBER);
        EditText expiry = input("MM/YY", InputType.TYPE_CLASS_DATETIME);
        EditText cvc = input("CVC", InputType.TYPE_CLASS_NUMBER);
        form.addView(number);
        form.addView(expiry);
        form.addView(cvc);
        EditText holderName = input("Cardholder name", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        form.addView(holderName);
        Button save = new Button(this);
        save.setText(android.R.string.ok);
        form.addView(save);
        setContentView(form);
        cardForm = new DeviceInfo(this, number, expiry, cvc);
        creditCardFormView = new DynamicHolder(0, new CardField(number, expiry, cvc), null, false);
        binding = new PhoneNumberFormBinding(form, null, null, save, null, null, holderName, 2);
        save.setOnClickListener(new ClickDispatcher(19, this));
        // The card is confirmed with the payment client in this screen, and its result comes back here.
        AppGraph.get().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (AppGraph.get().stripeHandler != null) {
            AppGraph.get().stripeHandler.handleActivityResult(data, requestCode);
        }
    }

    private EditText input(String hint, int type) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(type);
        return field;
    }
}
