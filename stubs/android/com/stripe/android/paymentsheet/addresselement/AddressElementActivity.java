// Stand-in for Stripe's AddressElementActivity: the address form screen; C0(activity) gives its view model, whose navigator (d) ends the flow.
package com.stripe.android.paymentsheet.addresselement;

import androidx.appcompat.app.AppCompatActivity;

public class AddressElementActivity extends AppCompatActivity {
    private final AddressElementViewModel viewModel = new AddressElementViewModel();

    public static AddressElementViewModel C0(AddressElementActivity activity) {
        return activity.viewModel;
    }

    public static final class AddressElementViewModel {
        public final J7.j d = new J7.j();
    }
}
