package t7;

import com.stripe.android.model.ConfirmPaymentIntentParams;

/** What confirms a payment intent: its client secret and maybe a new method's details. */
public final class m_2 extends ConfirmPaymentIntentParams {
    public m_2(String clientSecret, e1_2 params) {
        super(clientSecret, params);
    }
}
