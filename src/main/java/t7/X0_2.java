package t7;

import com.stripe.android.model.PaymentMethodCreateParams;

/** An iDEAL payment's bank (null lets the payer pick it). */
public final class X0_2 extends PaymentMethodCreateParams.Ideal {
    public X0_2(String bank) {
        super(bank);
    }
}
