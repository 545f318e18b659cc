// Stand-in for Stripe's PaymentMethodsActivity: the saved payment methods screen; its view model (R0().e) keeps the method tapped last.
package com.stripe.android.view;

import androidx.appcompat.app.AppCompatActivity;

public class PaymentMethodsActivity extends AppCompatActivity {
    private final PaymentMethodsViewModel viewModel = new PaymentMethodsViewModel();

    public PaymentMethodsViewModel R0() {
        return viewModel;
    }

    public static final class PaymentMethodsViewModel {
        public final Selection e = new Selection();
    }

    public static final class Selection {
        public Object tappedPaymentMethod;

        public void setTappedPaymentMethod(Object paymentMethod) {
            this.tappedPaymentMethod = paymentMethod;
        }
    }
}
