package t7;

import com.stripe.android.model.PaymentMethod;

/** The kinds of payment method the app creates. */
public enum J0_2 {
    Card(PaymentMethod.Type.Card),
    SepaDebit(PaymentMethod.Type.SepaDebit),
    Ideal(PaymentMethod.Type.Ideal);

    public final PaymentMethod.Type type;

    J0_2(PaymentMethod.Type type) {
        this.type = type;
    }
}
