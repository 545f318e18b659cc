package t7;

import com.stripe.android.model.PaymentMethod;

/** The payer's address, email, name and phone sent with a new method. */
public final class x0_2 extends PaymentMethod.BillingDetails {
    public x0_2(Object address, String email, String name, String phone) {
        super(address, email, name, phone);
    }
}
