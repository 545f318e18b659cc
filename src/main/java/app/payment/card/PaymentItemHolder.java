package app.payment.card;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.api.CallbackAdapter;
import app.model.PaymentMethodType;
import app.payment.model.CardInfo;
import app.payment.ui.CardMethodSection;
import app.payment2.CardPaymentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import payment.intents.PaymentIntentRequests;

/**
 * Pays the amount (in cents) with the card just typed in the card section: a payment intent for
 * the card, kept for later payments when the section's "save" box is checked, then confirmed with
 * the card's details.
 */
public final class PaymentItemHolder extends Lambda implements Function1 {
    public final CardMethodSection section;
    public final int amount;
    public final Function1 onSuccess;
    public final Function2 onError;

    public PaymentItemHolder(CardMethodSection section, int amount, Function1 onSuccess, Function2 onError) {
        super(1);
        this.section = section;
        this.amount = amount;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object card) {
        boolean save = ((AppCompatCheckBox) section.getBinding().primaryButton).isChecked();
        PaymentIntentRequests.createPaymentIntent(amount, save, PaymentMethodType.CARD, null,
                new CardPaymentLambda(section.presenter, (CardInfo) card, onSuccess, onError, 1),
                new CallbackAdapter(onError, 21));
        return Unit.INSTANCE;
    }
}
